/*
 * Holds one final, non-null CardView reference that a concrete binding subclass supplies through
 * the constructor, after forwarding the component, root and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    protected CardViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
