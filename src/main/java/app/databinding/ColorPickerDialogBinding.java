/*
 * Holds typed references to the six views of the colour picker dialog so callers reach them
 * without looking them up by id. A concrete subclass finds the views in the inflated layout and
 * passes them by position to the constructor. The constructor forwards the binding component, root
 * view and observed-field count to ViewDataBinding and stores each view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * Views of the colour picker dialog. applyButton is a LinearLayout acting as the button, and
 * lnlAlpha and lnlBrightNess are the rows that go with the two sliders.
 */
public abstract class ColorPickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final AlphaSlideBar alphaSlideBar;
    @NonNull
    public final BrightnessSlideBar brightnessSlideBar;
    @NonNull
    public final ColorPickerView colorPickerView;
    @NonNull
    public final LinearLayout applyButton;
    @NonNull
    public final LinearLayout lnlAlpha;
    @NonNull
    public final LinearLayout lnlBrightNess;

    /**
     * Views arrive by position, and the three LinearLayout parameters share one type, so swapping
     * them in a subclass call compiles but binds the wrong row.
     */
    protected ColorPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AlphaSlideBar alphaSlideBar, BrightnessSlideBar brightnessSlideBar, ColorPickerView colorPickerView, LinearLayout applyButton, LinearLayout alphaRow, LinearLayout brightnessRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaSlideBar = alphaSlideBar;
        this.brightnessSlideBar = brightnessSlideBar;
        this.colorPickerView = colorPickerView;
        this.applyButton = applyButton;
        this.lnlAlpha = alphaRow;
        this.lnlBrightNess = brightnessRow;
    }

}
