/*
 * Gives its subclasses one shared public cardView field. Each subclass maps its own layout,
 * supplies the card to this constructor and keeps its own dirty flag and rebind logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with a single CardView. It stores the CardView and passes the rest to ViewDataBinding.
 */
public abstract class ShimmerAdsCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    protected ShimmerAdsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
