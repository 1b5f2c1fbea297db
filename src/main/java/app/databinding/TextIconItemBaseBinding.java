/*
 * Abstract data-binding base that stores one ImageView and three TextViews as public final fields
 * for a layout built by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextIconItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView pathText;
    @NonNull
    public final TextView tvLater;

    /**
     * Three of the arguments are TextViews, so a swapped position still compiles. titleText fills
     * tvLater, and the parameter order differs from the field order.
     */
    protected TextIconItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleText, TextView pathText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.tvLater = titleText;
        this.pathText = pathText;
        this.actionText = actionText;
    }
}
