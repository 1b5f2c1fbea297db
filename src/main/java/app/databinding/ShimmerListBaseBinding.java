/*
 * Abstract data-binding base that stores a CardView and a shimmer LinearLayout for a subclass to
 * expose.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout shimmerLayout;

    /**
     * The layout comes before the card. ShimmerListBinding passes bindings[1] and then the root,
     * bindings[0], whose tag it clears afterwards.
     */
    protected ShimmerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout shimmerLayout, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.shimmerLayout = shimmerLayout;
        this.cardView = cardView;

    }

}
