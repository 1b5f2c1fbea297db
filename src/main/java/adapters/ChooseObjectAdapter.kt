/*
 * Pages of drawings grouped by category. setData copies the category lists out of a map into
 * pages, and ViewPager2 asks for one TemplatePageFragment per position, built with that position's
 * list and the two click callbacks. Each page then fills its grid through DataAdapter, so the
 * callbacks pass unchanged from the screen, through the pager and the page, to the grid rows.
 */
package adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.adapters.DataAdapter
import app.databinding.DataListBinding
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DataModel

/**
 * The templates pager: one page per category, in the order of the map given to setData. A tap on a
 * drawing goes to onItemClick, the VIP offer of a locked drawing to onVipClick.
 */
class ChooseObjectAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val onItemClick: (DataModel) -> Unit,
    private val onVipClick: () -> Unit
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Category names are not kept: position n is the n-th value list of the last map given to
     * setData.
     */
    private val pages = ArrayList<List<DataModel>>()

    /**
     * Replaces every page at once; an empty map leaves the pager with no pages.
     */
    fun setData(map: Map<String, List<DataModel>>) {
        pages.clear()
        pages.addAll(map.values)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = TemplatePageFragment(pages[position], onItemClick, onVipClick)
}

/** One category's drawings in a grid (fragment_template_viewpager), through the pack list's adapter. */
class TemplatePageFragment(
    private val items: List<DataModel> = emptyList(),
    private val onItemClick: (DataModel) -> Unit = {},
    private val onVipClick: () -> Unit = {}
) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DataListBinding>(inflater, R.layout.fragment_template_viewpager, container, false)
        // The grid's data is set once, when the page's view is made, and the adapter gets the
        // hosting activity as its context.
        binding.recyclerView.adapter = DataAdapter(requireActivity(), onItemClick, onVipClick).also { it.setData(items) }
        return binding.root
    }
}
