/*
 * Drives a drawing screen where a slider and a color picker feed brush size and color into a view
 * model, and its LiveData observers push them into the drawing view. Tapped rows switch between
 * pen and eraser, undo, redo, reset or open the picker. The strokes are handed to the view model
 * before each save and read back in onBindingReady, so the drawing outlives recreation of this
 * fragment's view. On a successful save, the screen navigates on with the saved file's path.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import app.banner.BannerHeight
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.google.android.material.slider.Slider
import app.databinding.EditStyleBinding
import app.dialog.ColorPickerDialog
import app.download.AppUtils
import listeners.AdsCallback
import utils.ToastHelper
import utils.ViewUtils
import viewmodels.ActivityViewModelFactory
import viewmodels.DrawCanvasViewModel

class DrawCanvasFragment : BaseFragment<EditStyleBinding>(), AdsCallback {

    /**
     * Scoped to this fragment, so the stored drawing and brush settings last as long as the
     * fragment rather than its view; the factory is built from the activity, so requireActivity
     * throws if this is first read while detached.
     */
    private val viewModel: DrawCanvasViewModel by viewModels {
        ActivityViewModelFactory(requireActivity())
    }

    override val layoutResourceId: Int = R.layout.fragment_draw_canvas

    override fun setupViews() {
        resizeViews()
        loadAndShowBannerAdCollapse(
            binding.opacityRow,
            binding.shadowLayout,
            adSize = BannerHeight.HEIGHT_COLLAPSIBLE_BOTTOM
        )
        // Every slider change updates the brush size, whether it came from the user or from code.
        binding.opacitySlider.addOnChangeListener(::onSliderChanged)
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop with the view, and the latest
     * value is delivered again when a new view observes.
     */
    override fun setupObservers() {
        viewModel.colorData.observe(viewLifecycleOwner) { color ->
            binding.forwardColorPreview(color)
            binding.drawingView.brushColor = color!!
        }
        viewModel.sizeData.observe(viewLifecycleOwner) { size ->
            binding.drawingView.sizeForBrush = size!!
        }
    }

    /**
     * Each registered view is routed to onTouch; a view missing from this list gets no action even
     * if onTouch has a branch for it.
     */
    override fun setupListeners() {
        ViewUtils.setOnClick(binding.originOption, this)
        ViewUtils.setOnClick(binding.hollowOption, this)
        ViewUtils.setOnClick(binding.sizeLayout, this)
        ViewUtils.setOnClick(binding.colorLayout, this)
        ViewUtils.setOnClick(binding.opacityLayout, this)
        ViewUtils.setOnClick(binding.rotationLayout, this)
        ViewUtils.setOnClick(binding.flipLayout, this)
        ViewUtils.setOnClick(binding.styleSeekbarLayout, this)
    }

    private fun resizeViews() {
        binding.colorIcon.resizeView(64)
        binding.sizeIcon.resizeView(92)
        binding.rotationIcon.resizeView(92)
        binding.edgeIcon.resizeView(92)
        binding.flipIcon.resizeView(92)
        binding.opacityIcon.resizeView(92)
        binding.styleSeekbarLayout.resizeView(92)
    }

    /**
     * Reattaches the strokes kept in the view model, which the originOption branch stores before
     * saving.
     */
    override fun onBindingReady(view: View) {
        binding.drawingView.drawing = viewModel.drawing
    }

    override fun setupData() = Unit

    override fun onPreInit() {
        initBannerAd(arrayOf(
            "YOUR_AD_UNIT_ID_1",
            "YOUR_AD_UNIT_ID_2"
        ))
    }

    /**
     * Views are compared by reference against the bound views; an unmatched view falls through
     * with no effect.
     */
    override fun onTouch(view: View, event: MotionEvent) {
        when (view) {
            binding.originOption -> {
                // While the fragment is detached, activity is null and the tap is ignored.
                activity?.let {
                    // The current strokes are stored in the view model before saving, so
                    // onBindingReady can restore them when this screen's view is recreated, whether
                    // or not the save succeeds.
                    viewModel.drawing = binding.drawingView.drawing
                    // Navigation happens only after a successful save, because the next screen is
                    // handed the path from AppUtils.getSavedCanvasFilePath rather than the drawing itself.
                    if (binding.drawingView.saveDrawing(it)) {
                        navigateWithDirections(
                            R.id.drawCanvasFragment,
                            DrawCanvasFragmentDirections.toChooseDrawFragment(
                                DrawModel(TypeDrawModel.CANVAS, AppUtils.getSavedCanvasFilePath(it))
                            )
                        )
                    } else {
                        ToastHelper.showToast("Error")
                    }
                }
            }

            binding.hollowOption -> onBackFragment()
            // The pen and the eraser are mutually exclusive; each tap selects one and clears the
            // other.
            binding.sizeLayout -> binding.setToolSelection(isPenSelected = true, isEraserSelected = false)
            binding.colorLayout -> binding.setToolSelection(isPenSelected = false, isEraserSelected = true)
            binding.opacityLayout -> binding.drawingView.undo()
            binding.rotationLayout -> binding.drawingView.redo()
            binding.flipLayout -> binding.drawingView.reset()
            binding.styleSeekbarLayout -> showColorPicker()
        }
    }

    override fun onDestroyView() {
        destroyBannerAd()
        super.onDestroyView()
    }

    private fun showColorPicker() {
        activity?.let {
            // The picked color is written only to the view model; this code does not touch the
            // drawing view, which takes its color from the colorData observer.
            ColorPickerDialog(it) { color ->
                viewModel.brushColor = color
            }.show()
        }
    }

    /**
     * The float is truncated toward zero, so 12.7 becomes a brush size of 12.
     */
    private fun onSliderChanged(slider: Slider, value: Float, fromUser: Boolean) {
        viewModel.brushSize = value.toInt()
    }
}

// Shows the current brush color; an existing background tint takes precedence over it.
private fun EditStyleBinding.forwardColorPreview(color: Int?) {
    // A new drawable is built on each color change, so nothing carries over from the previous
    // preview; the corner radius of 28 is in pixels.
    val drawable = GradientDrawable()
    // A null color falls back to black read from resources.
    val colorValue = color ?: ViewUtils.getColor(divider.context, R.color.black)
    drawable.cornerRadius = 28f
    drawable.color = divider.backgroundTintList ?: ColorStateList.valueOf(colorValue)
    divider.background = drawable
}

/**
 * Sets both rows and the eraser flag on every call, so the tool selected before is cleared, and
 * the drawing view's eraser state always matches the second row.
 */
private fun EditStyleBinding.setToolSelection(isPenSelected: Boolean, isEraserSelected: Boolean) {
    sizeLayout.isSelected = isPenSelected
    colorLayout.isSelected = isEraserSelected
    drawingView.isEraser = isEraserSelected
}
