/*
 * Holds final references to the views of a style-editing layout. These are a drawing view, a
 * title, a divider and an opacity slider, plus groups of layouts and icons for color, size,
 * rotation, flip, opacity, edge and shadow, and option rows for solid, hollow, origin and object
 * choices. A concrete subclass locates the views and passes them to the protected constructor,
 * which stores each one in the matching field. There is no inflate helper here, so instances come
 * only through such a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;
import com.melbeto.jalrilio.ardraw.custom.view.DrawingView;
import com.google.android.material.slider.Slider;

public abstract class EditStyleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout styleSeekbarLayout;
    @NonNull
    public final ConstraintLayout colorLayout;
    @NonNull
    public final ConstraintLayout sizeLayout;
    @NonNull
    public final ConstraintLayout rotationLayout;
    @NonNull
    public final ConstraintLayout flipLayout;
    @NonNull
    public final ConstraintLayout opacityLayout;
    @NonNull
    public final ConstraintLayout edgeLayout;
    @NonNull
    public final ConstraintLayout shadowLayout;
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final ImageView colorIcon;
    @NonNull
    public final ImageView sizeIcon;
    @NonNull
    public final ImageView rotationIcon;
    @NonNull
    public final ImageView flipIcon;
    @NonNull
    public final ImageView opacityIcon;
    @NonNull
    public final ImageView edgeIcon;
    @NonNull
    public final LinearLayout solidOption;
    @NonNull
    public final LinearLayout hollowOption;
    @NonNull
    public final LinearLayout originOption;
    @NonNull
    public final LinearLayout objectOption;
    @NonNull
    public final LinearLayout originRow;
    @NonNull
    public final LinearLayout solidRow;
    @NonNull
    public final ConstraintLayout hollowRow;
    @NonNull
    public final LinearLayout edgeRow;
    @NonNull
    public final LinearLayout opacityRow;
    @NonNull
    public final Slider opacitySlider;
    @NonNull
    public final TextViewInterSemiBold titleText;
    @NonNull
    public final View divider;
    /**
     * The 27 views are positional, so a subclass must pass them in exactly this order.
     * Neighbouring parameters share types (runs of ConstraintLayouts, ImageViews and
     * LinearLayouts), so a swapped pair still compiles but leaves two fields pointing at each
     * other's views.
     */
    protected EditStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout styleSeekbarLayout, ConstraintLayout colorLayout, ConstraintLayout sizeLayout, ConstraintLayout rotationLayout
         , ConstraintLayout flipLayout, ConstraintLayout opacityLayout, ConstraintLayout edgeLayout, ConstraintLayout shadowLayout
         , DrawingView drawingView, ImageView colorIcon, ImageView sizeIcon, ImageView rotationIcon
         , ImageView flipIcon, ImageView opacityIcon, ImageView edgeIcon, LinearLayout solidOption
         , LinearLayout hollowOption, LinearLayout originOption, LinearLayout objectOption, LinearLayout originRow
         , LinearLayout solidRow, ConstraintLayout hollowRow, LinearLayout edgeRow, LinearLayout opacityRow
         , Slider opacitySlider, TextViewInterSemiBold titleText, View divider
         ) {
        // The base class receives the root view and the local field count first, because super
        // must run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.styleSeekbarLayout = styleSeekbarLayout;
        this.colorLayout = colorLayout;
        this.sizeLayout = sizeLayout;
        this.rotationLayout = rotationLayout;
        this.flipLayout = flipLayout;
        this.opacityLayout = opacityLayout;
        this.edgeLayout = edgeLayout;
        this.shadowLayout = shadowLayout;
        // drawingView is typed as DrawingView, so callers can reach its own methods without a
        // cast.
        this.drawingView = drawingView;
        this.colorIcon = colorIcon;
        this.sizeIcon = sizeIcon;
        this.rotationIcon = rotationIcon;
        this.flipIcon = flipIcon;
        this.opacityIcon = opacityIcon;
        this.edgeIcon = edgeIcon;
        this.solidOption = solidOption;
        this.hollowOption = hollowOption;
        this.originOption = originOption;
        this.objectOption = objectOption;
        this.originRow = originRow;
        this.solidRow = solidRow;
        // hollowRow is a ConstraintLayout while originRow, solidRow, edgeRow and opacityRow are
        // LinearLayouts. Code that handles all the rows alike must use a common supertype such as
        // ViewGroup.
        this.hollowRow = hollowRow;
        this.edgeRow = edgeRow;
        this.opacityRow = opacityRow;
        // opacitySlider is a Material Slider, which reports float values rather than a SeekBar's
        // integer progress.
        this.opacitySlider = opacitySlider;
        this.titleText = titleText;
        this.divider = divider;
    }
}
