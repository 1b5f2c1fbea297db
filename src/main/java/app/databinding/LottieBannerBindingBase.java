package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base holding the animation and title views. _localFieldCount is the count of observable fields
 * passed to ViewDataBinding.
 */
public abstract class LottieBannerBindingBase extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView titleText;
    protected LottieBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.titleText = titleText;
    }
}
