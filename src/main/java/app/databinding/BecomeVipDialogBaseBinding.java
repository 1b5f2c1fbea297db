/*
 * Holds final, non-null references to seven widgets of one dialog layout: a ConstraintLayout, two
 * Lottie animation views, two TextViews, a LinearLayout and a TextViewInterBold. A concrete
 * subclass finds the views and passes them to the constructor, which stores each one once, and
 * callers then read the public fields instead of searching the view tree.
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

public abstract class BecomeVipDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView firstAnimation;
    @NonNull
    public final LottieAnimationView secondAnimation;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextViewInterBold boldTitle;
    /**
     * Calls ViewDataBinding first, as Java requires, then copies each widget argument into the
     * field of the same name. The fields are final, so this is the only place they are set.
     * Widgets are matched by position, so the caller's argument order decides which view lands in
     * which field.
     */
    protected BecomeVipDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , LottieAnimationView firstAnimation
        , LottieAnimationView secondAnimation
        , TextView titleText
        , LinearLayout contentLayout
        , TextView contentText
        , TextViewInterBold boldTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.boldTitle = boldTitle;
    }
}
