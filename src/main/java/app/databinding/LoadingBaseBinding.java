/*
 * Holds final, non-null references to eleven widgets of one layout: a ConstraintLayout, four
 * ImageViews, three LinearLayouts, a Lottie animation view, a ProgressBar and a TextView. A
 * concrete subclass passes the views once to the constructor, which stores them after calling
 * ViewDataBinding, and callers read the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LottieAnimationView ltDone;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageText;
    /**
     * The eleven widgets are matched by position. Two swapped arguments of the same class, such as
     * two of the four ImageViews, still compile and land in the wrong fields.
     */
    protected LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        , ImageView fourthImage
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , LinearLayout thirdLayout
        , LottieAnimationView animationView
        , ProgressBar progressBar
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        // The firstLayout parameter is exposed under the field name llBack.
        this.llBack = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        // The animationView parameter is exposed under the field name ltDone.
        this.ltDone = animationView;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
