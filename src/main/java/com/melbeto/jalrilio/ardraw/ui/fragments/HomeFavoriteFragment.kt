/*
 * Shows the saved favourites. setupData creates the view model, setupViews wires a FavoriteAdapter
 * to the grid, and setupObservers pushes each new list into the adapter while switching between
 * the grid and the empty state. A card tap goes through openFavorite to choose-draw, and a heart
 * tap goes to viewModel.removeItemFavorite. The two buttons reach settings and VIP through
 * onTouch.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapters.FavoriteAdapter
import app.data.FavoriteTable
import app.databinding.ListContentBinding
import app.extension.ViewVisibilityUtils
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import listeners.AdsCallback
import utils.ToastHelper
import utils.ViewUtils
import viewmodels.HomeFavoriteViewModel
import viewmodels.HomeFavoriteViewModelFactory

/**
 * The favourites tab: the saved drawings in a grid, or the empty state when there are none. A card
 * opens the drawing in choose-draw; its heart removes it. The binding names the layout's views by
 * place: leftLayout = ctNoFavorite, recyclerView = rcFavorite, firstListLayout = llBtnSetting,
 * secondListLayout = llBtnVip.
 */
class HomeFavoriteFragment : BaseFragment<ListContentBinding>(), AdsCallback {
    override val layoutResourceId: Int = R.layout.fragment_home_favorite

    private lateinit var viewModel: HomeFavoriteViewModel
    private lateinit var favoriteAdapter: FavoriteAdapter

    override fun onBindingReady(view: View) {
    }

    override fun setupViews() {
        // The remove lambda reads viewModel only when a heart is tapped, so viewModel may still be
        // unset when this line runs.
        favoriteAdapter = FavoriteAdapter(mContext, ::openFavorite) { viewModel.removeItemFavorite(it) }
        binding.recyclerView.adapter = favoriteAdapter
    }

    override fun setupData() {
        // Keyed to this fragment, so the model survives a rotation; its factory is given the host
        // activity.
        viewModel = ViewModelProvider(this, HomeFavoriteViewModelFactory(requireActivity()))[HomeFavoriteViewModel::class.java]
    }

    override fun setupListeners() {
        ViewUtils.setTouchListener(binding.firstListLayout, this)
        ViewUtils.setTouchListener(binding.secondListLayout, this)
    }

    override fun setupObservers() {
        // Needs both viewModel and favoriteAdapter, so it must run after setupData and setupViews.
        // Observing with viewLifecycleOwner stops updates when the view is destroyed and avoids
        // stacking observers when it is rebuilt.
        viewModel.favorites.observe(viewLifecycleOwner) { favorites ->
            favoriteAdapter.setData(favorites)
            if (favorites.isEmpty()) {
                ViewVisibilityUtils.show(binding.leftLayout)
                ViewVisibilityUtils.hide(binding.recyclerView)
            } else {
                ViewVisibilityUtils.hide(binding.leftLayout)
                ViewVisibilityUtils.show(binding.recyclerView)
            }
        }
    }

    /** A favourite from the assets opens as an asset drawing, any other as a file. */
    private fun openFavorite(favorite: FavoriteTable) {
        // fromAsset true gives ASSET and false gives NORMAL; the stored path is passed on
        // unchanged.
        val drawModel = DrawModel(if (favorite.fromAsset) TypeDrawModel.ASSET else TypeDrawModel.NORMAL, favorite.pathOrigin)
        navigateWithDirections(R.id.homeFavoriteFragment, HomeFavoriteFragmentDirections.toChooseDraw(drawModel))
    }

    override fun onTouch(view: View?, event: MotionEvent?) {
        // Matches the tapped view by equality; a tap on any other view does nothing.
        when (view) {
            binding.firstListLayout -> navigateWithDirections(R.id.homeFavoriteFragment, HomeFavoriteFragmentDirections.toSetting())
            binding.secondListLayout -> {
                // The VIP screen needs a connection. When offline, only a toast is shown.
                if (ViewUtils.hasInternet(mContext)) {
                    navigateWithDirections(R.id.homeFavoriteFragment, HomeFavoriteFragmentDirections.toVip())
                } else {
                    ToastHelper.showToast(R.string.text_no_internet_to_vip)
                }
            }
        }
    }
}
