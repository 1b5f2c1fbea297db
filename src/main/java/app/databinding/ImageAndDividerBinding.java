/*
 * Holds the two views of a small layout, an icon ImageView and a divider View, set once by a
 * subclass constructor and final afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageAndDividerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View dividerView;
    /**
     * The image comes first and the divider second; the types differ, so a swap fails to compile.
     */
    protected ImageAndDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage, View dividerView
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.dividerView = dividerView;
    }
}
