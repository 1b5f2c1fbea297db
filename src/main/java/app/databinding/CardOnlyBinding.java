/*
 * Abstract data binding type that keeps one CardView reference for a layout, passing the
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardOnlyBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    protected CardOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
