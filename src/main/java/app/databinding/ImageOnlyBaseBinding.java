/*
 * Holds one typed ImageView for a layout binding; a subclass supplies the view and the constructor
 * forwards the first three arguments to ViewDataBinding before storing it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    protected ImageOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
