package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base holding the animation and title views. root2 is the count of observable fields passed to
 * ViewDataBinding.
 */
public abstract class LottieBannerBindingBase extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView titleText;
    protected LottieBannerBindingBase(Object root0, View root1, int root2, LottieAnimationView root3, TextView root4) {
        super(root0, root1, root2);
        this.animationView = root3;
        this.titleText = root4;
    }
}
