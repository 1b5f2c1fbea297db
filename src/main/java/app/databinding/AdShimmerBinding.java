/*
 * Abstract binding for a layout whose single exposed view is a CardView; the subclass finds that
 * view in the inflated layout and passes it to the constructor, which stores it once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AdShimmerBinding extends ViewDataBinding {
    @NonNull
    public final CardView shimmerAdsButton;


    protected AdShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView shimmerAdsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerAdsButton = shimmerAdsButton;
    }
}
