/*
 * Abstract binding that holds a Lottie animation view and a medium-weight text view, each set once
 * from the constructor. Subclasses pass these two views in that order, together with the usual
 * ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;

public abstract class LottieBaseBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextViewInterMedium tvMedium;

    protected LottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieView,
                                TextViewInterMedium tvMedium) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.tvMedium = tvMedium;
    }

}
