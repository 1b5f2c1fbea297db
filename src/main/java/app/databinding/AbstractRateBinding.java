/*
 * Base binding for the rate dialog; a subclass constructor hands in the two views, and they stay
 * fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * Holds the views of the rate dialog: the star bar and the button that sends the rating.
 */
public abstract class AbstractRateBinding extends ViewDataBinding {
    @NonNull
    public final ScaleRatingBar scaleRatingBar;
    @NonNull
    public final TextView tvRateNow;

    /**
     * The two parameters have distinct types, so a swapped argument fails to compile; reading and
     * sending the rating is left to callers.
     */
    protected AbstractRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScaleRatingBar scaleRatingBar
        , TextView tvRateNow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scaleRatingBar = scaleRatingBar;
        this.tvRateNow = tvRateNow;
    }
}
