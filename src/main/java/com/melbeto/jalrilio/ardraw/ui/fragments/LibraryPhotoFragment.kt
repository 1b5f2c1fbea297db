/*
 * Shows the photo items of a library in a recycler view, with an empty-state image and text when
 * there are none. A LibraryViewModel built for TypeLibrary.PHOTO supplies a photos LiveData. The
 * observer either shows the empty views or passes the list to the LibraryAdapter created in
 * setupViews.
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

class LibraryPhotoFragment : BaseFragment<TypeLibraryListBinding>() {

    /**
     * The factory lambda runs only when viewModel is first read, and requireActivity throws if the
     * fragment is not attached then.
     */
    private val viewModel: LibraryViewModel by viewModels {
        LibraryViewModelFactory(
            requireActivity().application, TypeLibrary.PHOTO, // ← pass the photo type
        )
    }

    private var adapter: LibraryAdapter? = null

    override val layoutResourceId: Int = R.layout.fragment_viewpager_library

    override fun setupViews() {
        resizeViews()

        binding.typeLibrary = TypeLibrary.PHOTO

        // With no activity the adapter stays null, so later lists are dropped by the safe call in
        // the observer.
        if (activity != null) {
            adapter = activity?.let { LibraryAdapter(it) }
            binding.recyclerView.adapter = adapter
        }
    }

    override fun onBindingReady(view: View) {
    }

    override fun setupData() {}

    override fun setupListeners() {

    }

    override fun setupObservers() {
        viewModel.photos.observe(viewLifecycleOwner) {
            // A null list counts as empty, and in that branch the adapter keeps whatever items it
            // held before.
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
        viewModel.resetPhotosEnded()
        super.onDestroy()
    }

    fun newInstance(): LibraryPhotoFragment {
        return LibraryPhotoFragment()
    }

}
