/*
 * Adds no fields or behaviour of its own: it forwards the card to ShimmerAdsCardBinding's
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Base binding for item_shimmer_ads_250dp_language: the shimmer card, held in cardView.
 */
public abstract class AbstractShimmerBinding extends ShimmerAdsCardBinding {
    protected AbstractShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView shimmerAdsButton
    ) {
        // Passes the three base arguments through unchanged.
        super(_bindingComponent, _root, _localFieldCount, shimmerAdsButton);
    }
}
