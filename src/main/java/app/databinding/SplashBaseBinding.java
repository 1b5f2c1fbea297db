/*
 * Holds typed references to a splash screen's views: a root ConstraintLayout, a
 * LottieAnimationView, a LinearLayout and three texts, one of them a bold TextViewInterBold. A
 * subclass supplies the views in constructor order, and they are kept in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;

public abstract class SplashBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextViewInterBold titleText;
    @NonNull
    public final TextView footerText;

    /**
     * Each argument goes to the field of the same name. firstText and footerText are both
     * TextView, so passing them in swapped order compiles but swaps the two fields.
     */
    protected SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout rootLayout, LottieAnimationView animationView,
                                LinearLayout contentLayout, TextView firstText, TextViewInterBold titleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.titleText = titleText;
        this.footerText = footerText;
    }
}
