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
    private val viewModel: ListDataViewModel by viewModels(factoryProducer = {
        ListDataViewModelFactory(requireActivity())
    })
    /**
     * Read once when the fragment is constructed, so later remote config changes do not affect
     * this instance.
     */
    var isCtrSpam = RemoteConfig.instance().adPlacementType() == AdPlacementType.CTR_SPAM
        private set
    private val args: ListDataFragmentArgs by navArgs()
    private var query = ""
    var loadingDialog: LoadingAdDialog? = null
        private set
    private var adapter: DataAdapter? = null

    override fun setupViews() {
        setupAdapter()
    }

    private fun setupAdapter() {
        // Without an attached activity no adapter is created, and later setData calls do nothing.
        activity?.let {
            adapter = DataAdapter(it, { dataModel ->
                blockTouch(7000)
                preloadAd(isCtrSpam)
                showInterstitial(object : AdShowCallback {
                    override fun onResult(isTimeout: Boolean) {
                        // Navigation below runs whether or not the ad timed out; a timeout only
                        // adds the onAdFinished call.
                        if (isTimeout) onAdFinished()
                        val typeDraw =
                            if (dataModel.fromAsset) TypeDrawModel.ASSET else TypeDrawModel.NORMAL
                        val draw = DrawModel(typeDraw, dataModel.pathOrigin)
                        // Navigation is posted 100 ms later on the main looper instead of running
                        // inside the ad callback.
                        Handler(Looper.getMainLooper()).postDelayed({
                            navigate(
                                R.id.listDataFragment,
                                ListDataFragmentDirections.actions.toChooseDraw(
                                    draw
                                )
                            )
                        }, 100)
                    }
                })
            }, {
                // The VIP screen opens only when a connection exists; otherwise a toast is shown.
                if (ViewUtils.isConnected(getSafeContext())) {
                    navigate(R.id.listDataFragment, ListDataFragmentDirections.actions.toVip())
                } else ToastHelper.show(R.string.text_no_internet_to_vip)
            })
            binding.libraryList.adapter = adapter
        }
    }

    override fun observeData() {
        viewModel.data.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                // An empty list hides the native ad container along with showing the no-image
                // view.
                ViewVisibilityUtils.hide(binding.llNative)
                ViewVisibilityUtils.show(binding.llNoImage)
            } else {
                // The loading dialog opened in initView is closed only when a non-empty list
                // arrives; an empty result leaves it showing.
                loadingDialog?.dismiss()
                ViewVisibilityUtils.hide(binding.llNoImage)
                adapter?.setData(list)
            }
        }
    }

    override fun bindListeners() {
        ViewUtils.setOnTouchListener(binding.leftLayout) { _, _ -> hideKeyboard() }
    }

    override fun setupImages() {
        applyInset(binding.imgBack, 64)
        applyInset(binding.imgNoImage, 150)
    }

    override fun initView(view: View) {
        activity?.let {
            val desc = it.resources.getString(R.string.waiting)
            loadingDialog = LoadingAdDialog(it, desc)
            loadingDialog?.show()
        }
        query = args.namePack
        viewModel.setQuery(args.namePack)
        binding.titleText.text = AppUtils.formatTitle(query)
    }

    override fun loadAds() {
        requestAds(arrayOf("YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2"))
    }

    override fun getLayoutId() = R.layout.fragment_list_data
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
