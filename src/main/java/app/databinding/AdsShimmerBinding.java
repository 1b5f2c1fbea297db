/*
 * Abstract base that keeps the three views of an ad row in public final fields. A subclass maps
 * the layout and passes the views to the protected constructor, which stores each one once, so the
 * fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of one ad row in a pack list (item_ads_pack), filled by AdsShimmerBindingImpl: the ad
 * container, the row's root and the shimmer shown while the ad loads.
 */
public abstract class AdsShimmerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnAds;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerAds;

    /**
     * Passes the component, the root and the local field count to ViewDataBinding, then stores the
     * views as given, with no null check.
     */
    protected AdsShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout lnAds, RelativeLayout rootLayout, ShimmerFrameLayout shimmerAds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnAds = lnAds;
        this.rootLayout = rootLayout;
        this.shimmerAds = shimmerAds;
    }
}
