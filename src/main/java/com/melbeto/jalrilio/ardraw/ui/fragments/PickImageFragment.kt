/*
 * Shows the device's photos in a three-column grid that loads more pages as it scrolls, plus a
 * drop-down list of albums that can replace the grid's contents. setupViews wires both lists and
 * then calls loadInitialData, which runs two separate async loads: page 0 of photos for the grid
 * and the album list for the drop-down. Scrolling the grid triggers EndlessScrollListener, which
 * asks loadPhotos for the next page and passes it through a ScrollPageCallback to the adapter that
 * was current when the page was requested. Choosing an album detaches that listener, so album
 * contents are never paged. Tapping a photo shows a full-screen ad and then navigates to the
 * drawing screen with that photo's uri.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AlbumPhotoAdapter
import app.adapters.ChooseImageAdapter
import app.databinding.PackListBaseBinding
import app.download.AppUtils
import app.download.MediaLibrary
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.models.AlbumPhotoModel
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.LogEvents
import com.melbeto.jalrilio.ardraw.models.PhotoModel
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.bumptech.glide.Glide
import extensions.hide
import extensions.show
import listeners.EndlessRecyclerOnScrollListener
import callback.AdShowCallback
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class PickImageFragment : BaseFragment<PackListBaseBinding>(),
    View.OnClickListener,
    ChooseImageAdapter.ChooseImageListener,
    AlbumPhotoAdapter.AlbumSelectListener {

    /**
     * Replaced by loadInitialData and by showAlbum; it must be assigned before any
     * ScrollPageCallback is built, because the callback reads it in its initializer.
     */
    private lateinit var chooseImageAdapter: ChooseImageAdapter
    private lateinit var albumPhotoAdapter: AlbumPhotoAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener
    /**
     * Tracks whether secondList is showing; only openAlbumList and closeAlbumList change it, and
     * onClick reads it to toggle between them.
     */
    private var isAlbumListOpen = false
    private val photoList = ArrayList<PhotoModel>()
    private var pageSize = 40

    override val layoutResourceId = R.layout.fragment_pick_image

    override fun setupViews() {
        resizeViews()
        val layoutManager = GridLayoutManager(
            mContext, 3
        )
        // The same GridLayoutManager instance is handed to EndlessScrollListener below, so paging
        // follows this grid.
        binding.thirdList.layoutManager = layoutManager
        binding.thirdList.setHasFixedSize(false)
        binding.thirdList.itemAnimator = null

        binding.secondList.layoutManager = LinearLayoutManager(
            mContext, LinearLayoutManager.VERTICAL, false
        )
        binding.secondList.setHasFixedSize(true)

        endlessScrollListener = EndlessScrollListener(layoutManager, this)
        binding.thirdList.addOnScrollListener(endlessScrollListener)

        binding.nativeLayout.setOnClickListener(this)
        binding.listLayout.setOnClickListener(this)

        // Runs last so the layout managers, the scroll listener and the click handlers are in
        // place before any result arrives.
        loadInitialData()
    }

    override fun onClick(v: View?) {
        // Clicks are dropped whenever AppUtils.isClickAllowed returns false.
        if (!AppUtils.isClickAllowed()) return

        when (v) {
            binding.nativeLayout -> findNavController().navigateUp()
            binding.listLayout -> if (isAlbumListOpen) closeAlbumList() else openAlbumList()
        }
    }

    override fun onPhotoSelected(model: PhotoModel) {
        sendLog(LogEvents.USE_OBJECT_LIBRARY)
        fullAd?.loadFullAd(requireActivity())
        // The ad gets 7000 ms. Navigation runs in the result callback whether or not the ad was
        // shown, 100 ms after that callback, with a NORMAL DrawModel holding the picked photo's
        // uri.
        setFullAdTimeout(7000L)

        showFullAd(object : AdShowCallback {
            override fun onShowResult(isSuccess: Boolean) {
                if (isSuccess) {
                    markAdTimerShown()
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    val directions: NavDirections = PickImageFragmentDirections.toChooseDraw(
                        DrawModel(TypeDrawModel.NORMAL, model.dataUri)
                    )
                    navigateWithDirections(R.id.pickImageFragment, directions)
                }, 100)
            }
        })
    }

    override fun onAlbumSelected(
        albumPhoto: AlbumPhotoModel,
        position: Int
    ) {
        // Detaching the listener keeps load-more pages of the all-photos query from being added to
        // the album's adapter, which would be the current adapter whenever a new page was
        // requested.
        binding.thirdList.removeOnScrollListener(endlessScrollListener)
        closeAlbumList()
        showAlbum(albumPhoto)
    }

    fun onResumeView() = Unit

    /**
     * The base-class setup hooks are left empty here; all wiring happens in setupViews.
     */
    override fun setupListeners() = Unit

    override fun setupData() = Unit

    override fun setupObservers() = Unit

    private fun resizeViews() {
        binding.backImage.resizeView(64)
        binding.thumbImage.resizeView(64)
        binding.noImage.resizeView(564, 334)
    }

    override fun onBindingReady(view: View) = Unit

    /**
     * Passes two ad unit id strings to initFullAd.
     */
    override fun onPreInit() {
        initFullAd(
            arrayOf(
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000002",
            )
        )
    }

    private fun showAlbum(albumPhotoModel: AlbumPhotoModel) {
        // Every photo's isChecked is cleared before binding, so no selection mark carries over
        // from an earlier view; an empty album shows emptyLayout and hides the grid instead.
        if (albumPhotoModel.photoList.isNotEmpty()) {
            albumPhotoModel.photoList.forEach { it.isChecked = false }
            binding.titleText.text = albumPhotoModel.nameAlbum
            chooseImageAdapter = ChooseImageAdapter(
                mContext, albumPhotoModel.photoList, this
            )
            binding.emptyLayout.isVisible = false
            binding.thirdList.isVisible = true
            binding.thirdList.adapter = chooseImageAdapter
        } else {
            binding.emptyLayout.isVisible = true
            binding.thirdList.isVisible = false
        }
    }

    private fun openAlbumList() {
        isAlbumListOpen = true
        Glide.with(mContext)
            .load(R.drawable.ic_drop_up)
            .into(binding.thumbImage)
        binding.secondList.isVisible = true
    }

    private fun closeAlbumList() {
        isAlbumListOpen = false
        Glide.with(mContext)
            .load(R.drawable.ic_drop_down)
            .into(binding.thumbImage)
        // INVISIBLE rather than GONE keeps the list's space in the layout while it is hidden.
        binding.secondList.visibility = View.INVISIBLE
    }

    fun loadInitialData() {
        // First load: page 0 of photos. Its result resets the title text and then picks between
        // the grid and the empty layout.
        loadAsync(
            scope = lifecycleScope,
            onPre = {},
            task = {
                MediaLibrary.queryPhotos(mContext, 0)
            },
            onResult = {
                photoList.clear()
                binding.titleText.text = activity?.getText(R.string.txt_tap_to_select)
                if (it.isNotEmpty()) {
                    // The album toggle is shown only when page 0 has photos, so an empty gallery
                    // offers no drop-down.
                    binding.listLayout.show()
                    chooseImageAdapter = ChooseImageAdapter(mContext, it, this)
                    binding.emptyLayout.isVisible = false
                    binding.thirdList.isVisible = true
                    binding.thirdList.adapter = chooseImageAdapter
                } else {
                    binding.listLayout.hide()
                    binding.emptyLayout.isVisible = true
                    binding.thirdList.isVisible = false
                }
            })

        // Second load, independent of the first: the album list. When queryRecentImages returns
        // nothing, the list stays empty and getAlbums is not called, yet the adapter is still set
        // and the title is still shown.
        loadAsync(
            scope = lifecycleScope,
            onPre = {},
            task = {
                val allImages: ArrayList<PhotoModel> = MediaLibrary
                    .queryRecentImages(mContext.contentResolver)
                val listAlbum: ArrayList<AlbumPhotoModel> = ArrayList()
                if (allImages.size > 0) {
                    // The "all gallery" entry goes first, ahead of the device albums
                    val all = AlbumPhotoModel(
                        mContext.resources.getString(R.string.txt_all_gallery),
                        "",
                        allImages
                    )
                    listAlbum.addAll(MediaLibrary.getAlbums(mContext))
                    listAlbum.add(0, all)
                }
                listAlbum
            },
            onResult = {
                albumPhotoAdapter = AlbumPhotoAdapter(mContext, it, this)
                binding.secondList.adapter = albumPhotoAdapter
                binding.titleText.isVisible = true
            })


    }

    /**
     * Forwards onPre, task and onResult to the executeAsyncTask extension on the given scope;
     * onResult receives the value that task returns.
     */
    private fun <R> loadAsync(scope: CoroutineScope, onPre: () -> Unit, task: () -> R, onResult: (R) -> Unit) =
        scope.executeAsyncTask(onPre, task, onResult)

    /**
     * page is the page index passed straight to MediaLibrary.queryPhotos; page 0 is the first page.
     */
    private fun loadPhotos(page: Int, response: (ArrayList<PhotoModel>) -> Unit) = loadAsync(
        scope = lifecycleScope,
        onPre = {},
        task = {
            MediaLibrary.queryPhotos(mContext, page)
        },
        onResult = {
            response.invoke(it)
        })

    // Loads the next page of photos as the grid is scrolled
    class EndlessScrollListener(
        private val layoutManager: GridLayoutManager,
        private val fragment: PickImageFragment
    ) : EndlessRecyclerOnScrollListener(layoutManager) {
        // page comes from EndlessRecyclerOnScrollListener and goes straight to loadPhotos; a new
        // callback is made for each page.
        override fun onLoadMore(page: Int) {
            fragment.loadPhotos(page, ScrollPageCallback(fragment))
        }
    }

    class ScrollPageCallback(
        private val fragment: PickImageFragment
    ) : (ArrayList<PhotoModel>) -> Unit {
        // The adapter the page was asked for; an album chosen meanwhile has an adapter of its own.
        private val adapter = fragment.chooseImageAdapter

        /**
         * Hands the loaded page to addPhotos on the adapter captured when this callback was built.
         */
        override fun invoke(photoList: ArrayList<PhotoModel>) {
            adapter.addPhotos(photoList)
        }
    }
}
