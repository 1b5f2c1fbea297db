/*
 * Holds a list item layout's views: an image, a label using a custom font, and the RelativeLayout
 * that contains them. A subclass hands in the mapped views through the protected constructor, and
 * callers read them from the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewLtim;

public abstract class ItemTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextViewLtim itemLabel;
    /**
     * The views are stored in parameter order. localFieldCount is passed to ViewDataBinding as the
     * number of observed fields.
     */
    protected ItemTextBinding(Object bindingComponent, View root_, int localFieldCount
            , ImageView itemImage
            , RelativeLayout itemLayout
            , TextViewLtim itemLabel
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.itemImage = itemImage;
        this.itemLayout = itemLayout;
        this.itemLabel = itemLabel;
    }


}
