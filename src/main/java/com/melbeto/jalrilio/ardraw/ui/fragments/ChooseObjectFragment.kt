/*
 * Shows drawable items grouped by category in tabs over a pager. setupViewPager builds the pager
 * adapter with click handlers. When the view model's dataMap emits, populateTabs passes the map to
 * that adapter, titles the tabs, fills the pack row and swaps the shimmer placeholders for
 * content. populateTabs relies on setupViewPager having created the adapter first, because
 * adapter?.setData does nothing while it is null. A remote-config placement check decides whether
 * the native container and the collapsible banner are used, and touches on the back, canvas and
 * text layouts are handled in onTouch.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.models.DataModel
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayoutMediator
import adapters.ChooseObjectAdapter
import app.adapters.PackDataAdapter
import com.melbeto.jalrilio.ardraw.models.PackDataModel
import app.banner.BannerHeight
import app.download.AppUtils
import config.AdPlacementType
import config.RemoteConfig
import app.databinding.MainScreenBindingBase
import extensions.hide
import extensions.show
import listeners.AdsCallback
import utils.ToastHelper
import utils.isNetworkAvailable
import utils.setOnTouchCallback
import viewmodels.ChooseObjectViewModel
import viewmodels.ChooseObjectViewModelFactory

class ChooseObjectFragment :
    BaseFragment<MainScreenBindingBase>(),
    AdsCallback {

    override val layoutResourceId: Int = R.layout.fragment_choose_object

    /**
     * The factory receives the host activity, so requireActivity throws if this lazy delegate is
     * first read before the fragment is attached.
     */
    private val viewModel: ChooseObjectViewModel by
        viewModels { ChooseObjectViewModelFactory(requireActivity()) }

    /**
     * Stays null until setupViewPager runs, which is why populateTabs reaches it only through a
     * safe call.
     */
    private var adapter: ChooseObjectAdapter? = null

    override fun setupListeners() {
        // All three layouts report to onTouch, which tells them apart by comparing the touched
        // view with each binding field.
        binding.btnBackLayout.setOnTouchCallback(this)
        binding.btnVipLayout.setOnTouchCallback(this)
        binding.sketchTextLayout.setOnTouchCallback(this)
    }

    override fun onPreInit() {
        // Uses the same remote-config check as setupData, so native ads are only requested when
        // llNative is shown.
        if (RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM) {
            initNativeAd(arrayOf(
                "<NATIVE_AD_UNIT_ID_1>",
                "<NATIVE_AD_UNIT_ID_2>",
            ))
        }
    }

    override fun setupViews() {
        binding.iconImage.resizeView(64)
        resizeCardViews()
    }

    override fun setupData() {
        // Only the CTR_SPAM placement shows the native container and loads the collapsible bottom
        // banner; any other placement hides the container and loads no banner here.
        if (RemoteConfig.getInstance().getAdPlacementType() == AdPlacementType.CTR_SPAM) {
            binding.llNative.show()
            loadAndShowBannerAdCollapse(binding.textLayout, binding.gotoSketchLayout, BannerHeight.HEIGHT_COLLAPSIBLE_BOTTOM)
        } else {
            binding.llNative.hide()
        }
        // Each call builds a new adapter and registers a new page callback on the pager.
        setupViewPager()
    }

    /**
     * Passes the same value, 360, to resizeView for each of the 16 toolbar cards.
     */
    private fun resizeCardViews() {
        binding.toolbarItem.apply {
            itemCard11.resizeView(360)
            itemCard12.resizeView(360)
            itemCard13.resizeView(360)
            itemCard14.resizeView(360)

            itemCard21.resizeView(360)
            itemCard22.resizeView(360)
            itemCard23.resizeView(360)
            itemCard24.resizeView(360)

            itemCard31.resizeView(360)
            itemCard32.resizeView(360)
            itemCard33.resizeView(360)
            itemCard34.resizeView(360)

            itemCard41.resizeView(360)
            itemCard42.resizeView(360)
            itemCard43.resizeView(360)
            itemCard44.resizeView(360)
        }
    }

    override fun setupObservers() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed. An
        // emission that arrives while the fragment has no activity is dropped.
        viewModel.dataMap.observe(viewLifecycleOwner) { map ->
            activity?.let {
                populateTabs(it, map)
            }
        }
    }

    private fun setupViewPager() {
        activity?.let {
            val onItemClick = createItemClickHandler()
            val vipEvent = createVipClickAction()
            adapter =
                ChooseObjectAdapter(childFragmentManager, lifecycle, onItemClick, vipEvent)
            binding.viewPager.apply {
                isNestedScrollingEnabled = false
                adapter = this@ChooseObjectFragment.adapter
                // Each selected page, whether reached by swiping or set in code, is passed to
                // setCurrentPage.
                registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            setCurrentPage(position)
                        }
                    },
                )
            }
        }
    }

    /**
     * true starts both placeholders; false stops their shimmer and hides them.
     */
    private fun setShimmerVisible(visible: Boolean) {
        if (visible) {
            AppUtils.startShimmerEffect(binding.shimmerTab)
            AppUtils.startShimmerEffect(binding.shimmerLayoutViewPager)
        } else {
            hideShimmer(binding.shimmerTab)
            hideShimmer(binding.shimmerLayoutViewPager)
        }
    }

    override fun onBindingReady(view: View) {
        // No specific additional view setup needed
    }

    override fun onDestroy() {
        super.onDestroy()
        // No specific cleanup needed
    }

    /**
     * Clears any page transformer before the smooth scroll, so the move to position runs without a
     * custom transform.
     */
    fun setCurrentPage(position: Int) {
        binding.viewPager.let {
            it.setPageTransformer(null)
            it.setCurrentItem(position, true)
        }
    }

    /**
     * fromAsset picks the draw type. For example, a DataModel with fromAsset true and pathOrigin p
     * becomes DrawModel(ASSET, p) and is passed to the draw screen.
     */
    private fun createItemClickHandler(): (DataModel) -> Unit =
        { dataModel ->
            val type = if (dataModel.fromAsset) TypeDrawModel.ASSET else TypeDrawModel.NORMAL
            val drawModel = DrawModel(type, dataModel.pathOrigin)
            navigateWithDirections(
                R.id.chooseObjectFragment,
                ChooseObjectFragmentDirections.toChooseDrawFragment(drawModel),
            )
        }

    /**
     * Connectivity is checked when the user clicks, not when the lambda is built. Offline, only a
     * toast is shown and the screen does not change.
     */
    private fun createVipClickAction(): () -> Unit =
        {
            run {
                if (mContext.isNetworkAvailable()) {
                    navigateWithDirections(
                        R.id.chooseObjectFragment,
                        ChooseObjectFragmentDirections.toVipFragment(),
                    )
                } else {
                    ToastHelper.showToast(R.string.text_no_internet_to_vip)
                }
                Unit
            }
        }

    private fun hideShimmer(layout: ShimmerFrameLayout) {
        layout.apply {
            stopShimmer()
            hide()
        }
    }

    /**
     * Multiplies by the display density and truncates. For example, 5 dp at density 2.75 gives
     * 13.75, which becomes 13 px.
     */
    private fun dpToPx(
        dp: Int,
        context: Context,
    ): Int = (dp * context.resources.displayMetrics.density).toInt()

    private fun populateTabs(activity: Activity, map: Map<String, List<DataModel>>) {
        // An empty map counts as still loading: the shimmers start and the pager, tabs and pack
        // row are left as they were.
        if (map.isNotEmpty()) {
            adapter?.setData(map)
            // Tab n is titled from the key at index n, so this list must keep the same key order
            // the adapter was given.
            val listKey = ArrayList(map.keys)
            // The title lambda indexes listKey by tab position, so it throws if the pager reports
            // more items than the map has keys.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
            ) { tab, position -> tab.text = AppUtils.formatTitle(listKey[position]) }
                .attach()
            // Horizontal spacing between the tab views
            for (index in 0 until binding.tabLayout.tabCount) {
                // A TabLayout's first child is the strip that holds the tab views, so child n of
                // that strip is tab n.
                val tab =
                    (binding.tabLayout.getChildAt(0) as ViewGroup)
                        .getChildAt(index) as ViewGroup
                (tab.layoutParams as ViewGroup.MarginLayoutParams)
                    .setMargins(dpToPx(5, activity), 0, dpToPx(5, activity), 0)
                // Without a new layout pass the changed margins would not be applied.
                tab.requestLayout()
            }
            // The row of packs (rcPackData in ctCategory) opens a pack's whole list.
            binding.recyclerView.adapter = PackDataAdapter { pack ->
                navigateWithDirections(R.id.chooseObjectFragment, ChooseObjectFragmentDirections.toListDataFragment(pack.namePack))
            }.apply { setData(map.filterValues { it.isNotEmpty() }.map { (key, items) -> PackDataModel(key, items[0].pathThumb, items[0].fromAsset) }) }
            // The pack row filled above skips empty categories, because each pack takes its
            // thumbnail and asset flag from the category's first item. For example, {a=[x], b=[]}
            // gives a single pack named a. From here on, the ad shimmer is hidden, the VIP layout
            // is shown and the tab and pager shimmers stop.
            hideShimmer(binding.shimmerAds)
            binding.vipLayout.show()
            setShimmerVisible(false)
        } else {
            setShimmerVisible(true)
        }
    }

    /**
     * The event is never read. Only the identity of the touched view picks the action, and nothing
     * happens while the fragment has no activity.
     */
    override fun onTouch(
        v: View?,
        event: MotionEvent?,
    ) {
        activity?.let { activity ->
            when (v) {
                binding.btnBackLayout -> activity.onBackPressed()

                binding.btnVipLayout -> {
                    // The log event is sent before navigating to the canvas screen.
                    sendLog(LogEvents.N_CHOOSE_OJ_CANVAS)
                    navigateWithDirections(
                        R.id.chooseObjectFragment,
                        ChooseObjectFragmentDirections.toDrawCanvasFragment(),
                    )
                }

                binding.sketchTextLayout -> {
                    // As with the canvas button, the event is logged first and then the text
                    // screen is opened.
                    sendLog(LogEvents.N_CHOOSE_OJ_TEXT)
                    navigateWithDirections(R.id.chooseObjectFragment, ChooseObjectFragmentDirections.toTextFragment())
                }
            }
        }
    }
}
