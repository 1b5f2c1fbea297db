/*
 * Shows the user's finished drawing next to the sample it was traced from, with back, share and
 * home actions. setupData reads the model from the navigation arguments and loads its finished
 * image. It keeps that image's path for sharing and fills the sample area according to the model
 * type. When RemoteConfig reports the CTR_SPAM placement, onPreInit sets up banner units and
 * setupData shows a collapsible bottom banner. The home action uses a stored flag and a random
 * draw to choose between the support VIP screen and home, and a Play in-app review is requested
 * until one completes successfully.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.navArgs
import app.banner.BannerHeight
import app.ads.IapCache
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.base.ext.addUnderline
import com.melbeto.jalrilio.ardraw.base.ext.removeLinkUnderlines
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import config.AdPlacementType
import config.RemoteConfig
import app.databinding.ToolbarScreenBaseBinding
import helper.SnackbarHelper
import app.jalrilio.navargs.FinishFragmentArgs
import utils.PrefsHelper
import utils.isConnected
import utils.setTouchListener
import extensions.hide
import extensions.show
import kotlin.random.Random

class FinishFragment : BaseFragment<ToolbarScreenBaseBinding>() {

    /**
     * Holds the finished image path from setupData, and stays null when there is no model or path,
     * in which case shareImage does nothing.
     */
    private var shareUri: Uri? = null
    private val args by navArgs<FinishFragmentArgs>()

    override val layoutResourceId: Int = R.layout.fragment_finish

    private fun onPrepare() {
        // No preparation needed
    }

    /**
     * Each handler ignores the view and event it receives and acts straight away.
     */
    override fun setupListeners() = with(binding) {
        backLayout.setTouchListener { view, event ->
            onBackClick(view, event)
        }
        shareButtonLayout.setTouchListener { view, event ->
            onShareClick(view, event)
        }
        homeButtonLayout.setTouchListener { view, event ->
            onHomeClick(view, event)
        }
    }

    override fun setupViews() = with(binding) {
        backImage.resizeView(80)
        homeImage.resizeView(96)
    }

    override fun onBindingReady(view: View) {
    }

    override fun setupObservers() {}

    override fun setupData() {
        val context = activity
        // A detached fragment has no activity, so all view filling is skipped, but the review
        // request below still runs.
        if (context != null) {

            // Collapsible banner only for the CTR_SPAM placement
            if (RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM) {
                loadAndShowBannerAdCollapse(
                    binding.bannerAdsLayout, binding.rootLayout,
                    BannerHeight.HEIGHT_COLLAPSIBLE_BOTTOM
                )
            }
            binding.sampleText.show()
            binding.yourArtText.show()

            val model = args.drawModel

            shareUri = model?.pathFinish

            Glide.with(context).load(model?.pathFinish).into(binding.yourArtImage)

            val textModel = model?.textModel

            // A null model gives a null type, which falls through to the else branch.
            when (model?.typeModel) {
                TypeDrawModel.ASSET -> {
                    binding.tvText.hide()
                    // Asset models store a path relative to the app's assets folder, so the
                    // android_asset URI prefix lets Glide load it.
                    val fPath = "file:///android_asset/" + model.pathData
                    Glide.with(context).load(fPath).into(binding.imgSample)
                }

                TypeDrawModel.TEXT -> {
                    binding.imgSample.hide()
                    textModel?.let {
                        with(binding.tvText) {
                            // The text model's flag decides whether the sample text is underlined
                            // or plain.
                            if (it.isUnder) {
                                addUnderline()
                            } else {
                                removeLinkUnderlines()
                            }
                            val content = it.content
                            // An empty content string shows the enter_text placeholder instead of
                            // a blank view.
                            text = if (content.isEmpty()) {
                                context.resources.getString(R.string.enter_text)
                            } else content

                            setTextColor(it.color)
                            typeface = it.getTypeFace(context)
                        }
                    }
                }

                TypeDrawModel.CANVAS ->{
                    binding.tvText.hide()
                    // Canvas samples skip both memory and disk caches, so Glide reads the file at
                    // pathData each time rather than reusing an earlier copy cached for the same
                    // path.
                    Glide
                        .with(context)
                        .load(model.pathData)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.imgSample)

                }

                else -> {
                    binding.tvText.hide()
                    Glide.with(context).load(model?.pathData).into(binding.imgSample)
                }
            }
        }

        // Runs on every setup whether or not the activity was available.
        requestAppReview()
    }

    override fun onPreInit() {
        val adPlacementType = RemoteConfig.getInstance().getAdPlacementType()
        if (adPlacementType == AdPlacementType.CTR_SPAM) {
            initBannerAd(arrayOf("YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2"))
        }
    }

    private fun onBackClick(view: View?, event: MotionEvent?) {
        onBackFragment()
    }

    private fun onShareClick(view: View?, event: MotionEvent?) {
        shareImage()
    }

    private fun onHomeClick(view: View?, event: MotionEvent?) {
        navigateNext()
    }

    override fun onDestroyView() {
        // The binding is released before the superclass tears the view down.
        binding.unbind()
        super.onDestroyView()
    }

    private fun shareImage() {
        val context = activity ?: return
        shareUri?.let { uri ->
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                // The shared stream is always declared as JPEG, whatever the file's real format.
                type = "image/jpeg"
            }
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    context.resources.getString(R.string.share_image)
                )
            )
        }
    }

    private fun navigateNext() {
        val context = activity ?: return
        // Defaults to true, so the first tap from a connected non-premium user always goes to
        // the support VIP offer. The flag is cleared only on that branch, so taps while offline or
        // premium leave it set.
        val goToSupportVIP = PrefsHelper.getBoolean("go_to_support_vip", true)
        if (context.isConnected() && !IapCache.getVipDevice()) {
            if (goToSupportVIP) {
                navigateWithDirections(
                    R.id.finishFragment,
                    FinishFragmentDirections.toSupportVipFragment()
                )
                PrefsHelper.putBoolean("go_to_support_vip", false)
                return
            }
            // nextInt(5) yields 0 to 4, so only one value in five leads to the support VIP offer
            // and the other four clear back to home.
            if (Random.nextInt(5) != 1) {
                // This path is taken for the four draws out of five that are not 1, for example a
                // draw of 3.
                onBackFragment(R.id.homeDrawFragment)
                return
            }
            navigateWithDirections(
                R.id.finishFragment,
                FinishFragmentDirections.toSupportVipFragment()
            )
        } else {
            // Offline users and VIP devices always go home and never see the VIP offer.
            onBackFragment(R.id.homeDrawFragment)
        }
    }

    private fun requestAppReview() {
        // The flag defaults to true and is cleared only after a successful review flow, so any
        // earlier failure leads to another attempt the next time this screen is set up.
        val showReview = PrefsHelper.getBoolean("is_show_api_rate", true)
        if (!showReview) return
        val manager = ReviewManagerFactory.create(mContext)

        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task -> launchReviewFlow(manager, task) }
    }

    private fun launchReviewFlow(manager: ReviewManager, task: Task<ReviewInfo>) {
        // A failed request ends quietly, with no snackbar, and the flag stays set.
        if (!task.isSuccessful) return
        val reviewInfo = task.result
        // launchReviewFlow needs an Activity, so mContext must be one here.
        val flow = manager.launchReviewFlow(mContext as Activity, reviewInfo)
        flow.addOnCompleteListener { onReviewFlowComplete(it) }
    }

    private fun onReviewFlowComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            // Success means the review flow finished, not that the user left a rating, yet the
            // prompt is not requested again.
            PrefsHelper.putBoolean("is_show_api_rate", false)
        } else {
            // The snackbar reports the failure, and the flag stays set so the next visit tries
            // again.
            SnackbarHelper.make(mContext, mContext.resources.getString(R.string.error_cannot_rate_app_now)).show()
        }
    }
}
