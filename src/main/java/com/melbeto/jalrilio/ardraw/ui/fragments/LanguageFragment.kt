/*
 * Lets the user pick one of seven language codes from a list of selectable rows, saves the pick to
 * preferences and then goes to the home screen, sometimes after a full-screen ad. setupViews marks
 * the row that matches the stored code and shows the back button only when the screen is opened
 * from settings. Each row's click listener clears every row, selects its own row and updates
 * languageCode, and continueWithLanguage writes that code out when Done is tapped. A native ad
 * slot is filled only under the CTR_SPAM placement type, and the ShimmerFrameLayout extensions
 * switch between the shimmer placeholder and the ad container.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import com.facebook.shimmer.ShimmerFrameLayout
import config.AdPlacementType
import config.RemoteConfig
import app.databinding.LanguageSelectBaseBinding
import extensions.gone
import extensions.visible
import app.download.AppUtils as ClickChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callback.AdCallback
import app.jalrilio.navargs.LanguageFragmentArgs
import utils.PrefsHelper
import utils.isNetworkAvailable

class LanguageFragment : BaseFragment<LanguageSelectBaseBinding>() {

    /**
     * Read once when the fragment is created, with "en" when nothing is stored. A stored code
     * missing from the list in setupViews leaves every item unselected, and Done saves it back
     * unchanged.
     */
    private var languageCode: String? = PrefsHelper.getString("LANGUAGE_CODE", "en")

    /**
     * Stays false until setupViews copies it from the navigation arguments; it controls both the
     * back button's visibility and whether goBack does anything.
     */
    private var isFromSetting: Boolean = false

    private val args by navArgs<LanguageFragmentArgs>()

    /**
     * Read once, so the native ad units set in onPreInit and the native ad display in setupViews always
     * agree.
     */
    private var isCtrSpamEnabled: Boolean =
        RemoteConfig.getInstance().adPlacementType == AdPlacementType.CTR_SPAM

    override val layoutResourceId: Int get() {
        return R.layout.fragment_language
    }

    override fun onBindingReady(view: View) {
    }

    /**
     * The full-screen ad units are registered on every run, but native units are registered only
     * under CTR_SPAM, which is the same condition setupViews uses before loading a native ad.
     */
    override fun onPreInit() {
        initFullAd(
            arrayOf(
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002"
            )
        )
        if (isCtrSpamEnabled) {
            initNativeAd(
                arrayOf(
                    "ca-app-pub-0000000000000000/0000000003",
                    "ca-app-pub-0000000000000000/0000000004"
                )
            )
        }
    }

    override fun setupViews() {
        resizeViews()
        isFromSetting = args.fromSetting

        // When no native ad is wanted, setNativeAdVisible(false) still runs, so the shimmer
        // placeholder stops and the ad container is hidden rather than left empty on screen.
        if (isCtrSpamEnabled) loadNativeAdAndShow()
        else binding.shimmerAds.setNativeAdVisible(false)

        // Only the row for the current code is selected here; the row click listeners later move
        // the selection through selectLanguageItem.
        when (languageCode) {
            "en" -> binding.clEngland.isSelected = true
            "fr" -> binding.clFrance.isSelected = true
            "it" -> binding.clItaly.isSelected = true
            "ja" -> binding.clJapan.isSelected = true
            "ko" -> binding.clKorean.isSelected = true
            "es" -> binding.clTbn.isSelected = true
            "vi" -> binding.clVietNam.isSelected = true
        }
        // Opened outside settings, the screen has no back arrow, so the user can only leave
        // through Done.
        if (isFromSetting) {
            binding.includedToolbar.llBack.visible()
        } else
            binding.includedToolbar.llBack.gone()

        binding.includedToolbar.messageText.text = mContext.getString(R.string.language)

        binding.includedToolbar.ltDone.visible()

        binding.includedToolbar.firstImage.resizeView(64)

        binding.imgOne.resizeView(64)
        binding.imgFive.resizeView(64)
        binding.imgFour.resizeView(64)
        binding.imgSeven.resizeView(64)
        binding.imgTwo.resizeView(64)
        binding.imgThree.resizeView(64)
        binding.imgSix.resizeView(64)
    }

    override fun setupData() {
    }

    override fun setupObservers() {
    }

    private fun resizeViews() {
    }

    private fun loadNativeAdAndShow() {
        // With no network, or for a premium user, nothing is launched and the slot is hidden at
        // once.
        if (mContext.isNetworkAvailable() && !isPremiumUser) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Wait until ads are ready, then load the native ad into the ad container
                showNativeCanReload(true, newsSessionId) {
                    // Loading shows the shimmer, a loaded ad reveals clNative and a failure hides
                    // it; both final outcomes stop the shimmer first.
                    loadLanguageAd(binding.llNative, null, newsSessionId, object : AdCallback {
                        override fun onAdLoaded() {
                            binding.shimmerAds.setNativeAdVisible(true)
                        }

                        override fun onAdLoading() {
                            binding.shimmerAds.showShimmerAd()
                        }

                        override fun onAdFailed() {
                            binding.shimmerAds.setNativeAdVisible(false)
                        }
                    })
                }
            }
        } else binding.shimmerAds.setNativeAdVisible(false)
    }

    private fun navigateToHome() {
        navigateWithDirections(
            R.id.languageFragment, LanguageFragmentDirections.toHomeDraw()
        )
    }

    override fun setupListeners() {
        binding.apply {
            // Taps count only while the fragment has an activity, and ClickChecker gates how often
            // Done can run, so continueWithLanguage is not run several times by fast repeated
            // taps.
            includedToolbar.ltDone.setOnClickListener {
                activity?.let {
                    if (ClickChecker.isClickAllowed()) {
                        continueWithLanguage()
                    }
                }
            }

            includedToolbar.llBack.setOnClickListener {
                goBack()
            }

            // Only the in-memory code changes here; nothing is saved until Done is tapped, so
            // leaving through back keeps the stored language.
            clEngland.setOnClickListener {
                selectLanguageItem(clEngland)
                languageCode = "en"
            }
            clKorean.setOnClickListener {
                selectLanguageItem(clKorean)
                languageCode = "ko"
            }
            clVietNam.setOnClickListener {
                selectLanguageItem(clVietNam)
                languageCode = "vi"
            }
            clJapan.setOnClickListener {
                selectLanguageItem(clJapan)
                languageCode = "ja"
            }
            clFrance.setOnClickListener {
                selectLanguageItem(clFrance)
                languageCode = "fr"
            }
            clTbn.setOnClickListener {
                selectLanguageItem(clTbn)
                languageCode = "es"
            }
            clItaly.setOnClickListener {
                selectLanguageItem(clItaly)
                languageCode = "it"
            }
        }
    }

    /**
     * Does nothing unless the screen was opened from settings.
     */
    fun goBack() {
        if (isFromSetting) {
            onBackFragment()
        }
    }

    /**
     * The choice is stored before applyLanguage is called, so the activity reads the new code; the
     * flag marks that a language has been picked.
     */
    private fun continueWithLanguage() {
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        PrefsHelper.putString("LANGUAGE_CODE", languageCode)
        (mContext as MainActivity).applyLanguage()
        // This preference defaults to true, so the full-screen ad step runs unless it was set to
        // false.
        if (PrefsHelper.getBoolean("ab_showfull_language", true)) {
            // The ad gets a 7000 ms timeout, and auto-show is on only under CTR_SPAM.
            setFullAdTimeout(7000)
            setAutoShowEnabled(isCtrSpamEnabled)
            // The callback goes home whether or not the ad was shown; a true result shows the open
            // ad as well.
            showFullAd {
                if (it) {
                    (mContext as MainActivity).showOpenAd()
                }
                // Navigation is posted 100 ms later on the main looper, so it runs after the ad
                // callback has returned.
                Handler(Looper.getMainLooper()).postDelayed({
                    navigateToHome()
                }, 100)
            }
        } else {
            navigateToHome()
        }
    }

    /**
     * Every row is cleared first, so exactly one row stays selected; when the fragment is
     * detached, nothing changes.
     */
    private fun selectLanguageItem(item: ConstraintLayout) {
        if (context != null) {
            binding.clEngland.isSelected = false
            binding.clKorean.isSelected = false
            binding.clVietNam.isSelected = false
            binding.clJapan.isSelected = false
            binding.clFrance.isSelected = false
            binding.clTbn.isSelected = false
            binding.clItaly.isSelected = false
            item.isSelected = true
        }
    }


    /**
     * Both branches stop and hide the shimmer first, so the placeholder and the ad container are
     * never both shown.
     */
    private fun ShimmerFrameLayout.setNativeAdVisible(visible: Boolean) {
        stopShimmerAndHide()
        if (visible) {
            binding.clNative.visible()
        } else {
            binding.clNative.gone()
        }
    }

    private fun ShimmerFrameLayout.stopShimmerAndHide() {
        stopShimmer()
        gone()
    }

    private fun ShimmerFrameLayout.showShimmerAd() {
        visible()
        startShimmer()
    }

    /**
     * The native ad for this session is released before the base class tears down the view.
     */
    override fun onDestroyView() {
        destroyNativeAd(newsSessionId)
        super.onDestroyView()
    }


    override fun onDetach() {
        // fullAd may be null, and then there is no loader to destroy.
        fullAd?.destroyLoader()
        super.onDetach()
    }
}
