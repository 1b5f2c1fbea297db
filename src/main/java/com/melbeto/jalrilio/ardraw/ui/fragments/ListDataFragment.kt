/*
 * Shows the drawings of one pack, named by a navigation argument, and opens a chosen drawing after
 * a full-screen ad attempt. onBindingReady opens a loading dialog and passes the pack name to the
 * view model. The observer closes that dialog when data arrives, then either fills the adapter or
 * shows the empty layout. The adapter exists only if an activity was attached when setupAdapter
 * ran; otherwise it stays null and the observer's setData call does nothing.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import callback.AdShowCallback
import app.adapters.DataAdapter
import app.databinding.LibraryLayoutBinding
import app.dialog.LoadingAdDialog
import app.download.AppUtils
import app.jalrilio.navargs.ListDataFragmentArgs
import config.AdPlacementType
import config.RemoteConfig
import utils.ToastHelper
import utils.ViewUtils
import app.extension.ViewVisibilityUtils
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import viewmodels.ListDataViewModel
import viewmodels.ListDataViewModelFactory

class ListDataFragment : BaseFragment<LibraryLayoutBinding>() {
    /**
     * The factory receives the hosting activity, so requireActivity throws if the view model is
     * first used while detached.
     */
    private val viewModel: ListDataViewModel by viewModels(factoryProducer = {
        ListDataViewModelFactory(requireActivity())
    })
    /**
     * Read once when the fragment is constructed, so later config changes do not affect this
     * instance; it is passed to setAutoShowEnabled before each item's ad.
     */
    var isCtrSpam = RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM
        private set
    private val args: ListDataFragmentArgs by navArgs()
    /**
     * Holds the pack name only for formatting the title.
     */
    private var query = ""
    var loadingDialog: LoadingAdDialog? = null
        private set
    private var adapter: DataAdapter? = null

    override fun setupViews() {
        setupAdapter()
        setupImages()
    }

    private fun setupAdapter() {
        activity?.let {
            // The first lambda handles a chosen item and the second handles the VIP action.
            adapter = DataAdapter(it, { dataModel ->
                setFullAdTimeout(7000)
                setAutoShowEnabled(isCtrSpam)
                showFullAd(object : AdShowCallback {
                    override fun onShowResult(adShown: Boolean) {
                        // Navigation below runs whether or not the ad was shown; a shown ad only
                        // adds the markAdTimerShown call.
                        if (adShown) markAdTimerShown()
                        val typeDraw =
                            if (dataModel.fromAsset) TypeDrawModel.ASSET else TypeDrawModel.NORMAL
                        // The asset flag picks the draw type: fromAsset true gives ASSET with
                        // pathOrigin, and false gives NORMAL.
                        val draw = DrawModel(typeDraw, dataModel.pathOrigin)
                        // Navigation is posted to the main looper and runs 100 ms after the ad
                        // callback returns.
                        Handler(Looper.getMainLooper()).postDelayed({
                            navigateWithDirections(
                                R.id.listDataFragment,
                                ListDataFragmentDirections.toChooseDraw(
                                    draw
                                )
                            )
                        }, 100)
                    }
                })
            }, {
                // Without a connection the VIP screen is not opened and a toast is shown instead.
                if (ViewUtils.isConnected(mContext)) {
                    navigateWithDirections(R.id.listDataFragment, ListDataFragmentDirections.toVip())
                } else ToastHelper.show(R.string.text_no_internet_to_vip)
            })
            binding.libraryList.adapter = adapter
        }
    }

    override fun setupObservers() {
        viewModel.data.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                // An empty list hides the native ad container along with showing the no-image
                // view; the loading dialog opened in onBindingReady closes for either result.
                loadingDialog?.dismiss()
                ViewVisibilityUtils.hide(binding.adsLayout)
                ViewVisibilityUtils.show(binding.topLayout)
            } else {
                loadingDialog?.dismiss()
                ViewVisibilityUtils.hide(binding.topLayout)
                // Only a non-empty list reaches the adapter, so an empty result leaves any earlier
                // adapter data in place.
                adapter?.setData(list)
            }
        }
    }

    override fun setupListeners() {
        // Touching leftLayout hides the soft keyboard.
        ViewUtils.setOnTouchListener(binding.leftLayout) { _, _ -> ViewUtils.hideKeyboard(activity, binding.leftLayout) }
    }

    private fun setupImages() {
        binding.leftIcon.resizeView(64)
        binding.rightIcon.resizeView(150)
    }

    override fun setupData() {
    }

    /**
     * With no attached activity no dialog is created, loadingDialog stays null, and the observer's
     * dismiss calls do nothing.
     */
    override fun onBindingReady(view: View) {
        activity?.let {
            val desc = it.resources.getString(R.string.waiting)
            loadingDialog = LoadingAdDialog(it, desc)
            loadingDialog?.show()
        }
        query = args.namePack
        // The pack name drives the view model query whose data the observer in setupObservers
        // receives.
        viewModel.setQuery(args.namePack)
        binding.titleText.text = AppUtils.formatTitle(query)
    }

    override fun onPreInit() {
        // Registers two ad unit ids for the full-screen ad that the item click later shows.
        initFullAd(arrayOf("YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2"))
    }

    override val layoutResourceId = R.layout.fragment_list_data
    /**
     * Only delegates to the base class and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
