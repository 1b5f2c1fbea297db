/*
 * Holds the views of a detail layout: three plain text views, a bold custom-font text, an icon and
 * the root ConstraintLayout. A concrete subclass finds the views and hands them to the
 * constructor, which fixes each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;

public abstract class DetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextViewInterBold boldText;

    /**
     * The two text parameters come before rootLayout, so a subclass must keep this order or it
     * will pass the wrong views.
     */
    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView primaryText
            , TextView secondaryText
            , ConstraintLayout rootLayout
            , ImageView iconImage
            , TextView labelText
            , TextViewInterBold boldText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.boldText = boldText;
    }

}
