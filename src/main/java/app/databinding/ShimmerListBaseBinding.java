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
     * Parameter order is layout, then card; ShimmerListBinding passes bindings[1] first, then its
     * root card at bindings[0].
     */
    protected ShimmerListBaseBinding(Object obj, View view, int i, LinearLayout shimmerLayout, CardView cardView) {
        super(obj, view, i);

        this.shimmerLayout = shimmerLayout;
        this.cardView = cardView;

    }

}
