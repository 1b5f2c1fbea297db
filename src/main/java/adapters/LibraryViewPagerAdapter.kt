/*
 * Supplies a fixed two-page ViewPager2, and a new fragment is made each time the pager asks for a
 * position.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melbeto.jalrilio.ardraw.ui.fragments.LibraryPhotoFragment
import com.melbeto.jalrilio.ardraw.ui.fragments.LibraryVideoFragment

/**
 * The library's two pages, in the order of its tabs: photos (0), then videos (1).
 */
class LibraryViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 gives the video page.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) LibraryPhotoFragment() else LibraryVideoFragment()
}
