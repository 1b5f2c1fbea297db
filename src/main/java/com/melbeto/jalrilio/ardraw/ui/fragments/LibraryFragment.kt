/*
 * Shows the library as two tabs, image and video, in a ViewPager2 whose pages come from
 * LibraryViewPagerAdapter. Each tab's title is looked up from tabTitleIds by the tab's position.
 * Swiping is turned off, so only a tab tap changes the page. The flLibrary touch area leaves the
 * screen.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.View
import android.view.ViewGroup
import adapters.LibraryViewPagerAdapter
import app.databinding.LibraryBinding
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import utils.setTouchListener
import java.util.ArrayList

class LibraryFragment : BaseFragment<LibraryBinding>() {

    /**
     * Tab titles are looked up by page position, so position 0 gets image and position 1 gets
     * video; an adapter with more than two pages would index past this list.
     */
    private var tabTitleIds: ArrayList<Int> = arrayListOf(R.string.image, R.string.video)

    private lateinit var adapterViewPager: LibraryViewPagerAdapter

    override val layoutResourceId: Int = R.layout.fragment_library

    override fun onBindingReady(view: View) {
    }

    override fun onPreInit() {
    }

    override fun setupViews() {
        resizeViews()
        setupViewPager()
    }

    override fun setupData() {
    }

    override fun setupObservers() {}

    override fun setupListeners() {
        // A tap on flLibrary (the back button) goes back.
        binding.flLibrary.setTouchListener { v, event ->
            onBackFragment()
        }
    }

    private fun resizeViews() {
        binding.imgBack.resizeView(64)
    }

    private fun setupViewPager() {
        activity?.let {
            // The adapter is given childFragmentManager and this fragment's lifecycle, so the page
            // fragments are tied to this fragment and not to the activity.
            adapterViewPager = LibraryViewPagerAdapter(childFragmentManager, lifecycle)
            binding.viewPager.apply {
                isUserInputEnabled = false
                adapter = adapterViewPager
            }

            // Must attach before setTabMargins runs, since the tabs only exist after attach.
            TabLayoutMediator(binding.tlLibrary, binding.viewPager) { tab, position ->
                tab.text = resources.getString(tabTitleIds[position])
            }.attach()
            binding.tlLibrary.setTabMargins()
        }
    }


    /**
     * Reads the tab views from the TabLayout's first child, gives each one 100 px margins on the
     * left and right, removes its background and asks for a new layout.
     */
    private fun TabLayout.setTabMargins() {
        for (i in 0 until this.tabCount) {
            val tab = (this.getChildAt(0) as ViewGroup).getChildAt(i)
            val params = tab.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(100, 0, 100, 0)
            tab.background = null
            tab.requestLayout()
        }
    }
}
