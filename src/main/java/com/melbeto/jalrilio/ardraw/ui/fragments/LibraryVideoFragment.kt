/*
 * Video counterpart of the photo library page, showing video items in a recycler view or an
 * empty-state image and text. A LibraryViewModel built for TypeLibrary.VIDEO supplies a videos
 * LiveData that drives the list. The list is bound through a LibraryAdapter made in setupViews,
 * and onDestroy calls resetVideosEnded on the view model before the base teardown.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.View
import androidx.fragment.app.viewModels
import app.adapters.LibraryAdapter
import app.databinding.TypeLibraryListBinding
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.models.TypeLibrary
import extensions.hide
import extensions.show
import viewmodels.LibraryViewModel
import viewmodels.LibraryViewModelFactory

class LibraryVideoFragment : BaseFragment<TypeLibraryListBinding>() {

    /**
     * This lazy delegate builds the view model on first access, passing the application and the
     * video type to the factory, so the fragment must be attached by then.
     */
    private val viewModel: LibraryViewModel by viewModels {
        LibraryViewModelFactory(
            requireActivity().application, TypeLibrary.VIDEO, // ← pass the video type
        )
    }
    private var adapter: LibraryAdapter? = null

    override val layoutResourceId: Int = R.layout.fragment_viewpager_library

    override fun setupViews() {
        resizeViews()

        binding.typeLibrary = TypeLibrary.VIDEO

        // The adapter is created only when an activity exists; if it stays null, setItems in the
        // observer is skipped.
        if (activity != null) {
            adapter = activity?.let { LibraryAdapter(it) }
            binding.recyclerView.adapter = adapter
        }
    }

    override fun setupListeners() {

    }

    override fun onBindingReady(view: View) {
    }

    override fun setupData() {}

    private var selectedIndex = -1

    override fun setupObservers() {
        // The observation is tied to viewLifecycleOwner, so updates stop when the fragment's view
        // is destroyed.
        viewModel.videos.observe(viewLifecycleOwner) {
            // Null and empty lists both show the empty views and leave the adapter's earlier items
            // untouched.
            if (it.isNullOrEmpty()) {
                binding.imgLibraryEmpty.show()
                binding.tvLibraryEmpty.show()
            } else {
                binding.imgLibraryEmpty.hide()
                binding.tvLibraryEmpty.hide()
                adapter?.setItems(it)
            }
        }

    }

    private fun resizeViews() {
        binding.imgLibraryEmpty.resizeView(585, 262)
    }

    override fun onDestroy() {
        viewModel.resetVideosEnded()
        super.onDestroy()
    }

    fun newInstance(): LibraryVideoFragment {
        return LibraryVideoFragment()
    }

}
