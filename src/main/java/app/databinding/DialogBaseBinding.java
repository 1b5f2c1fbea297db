/*
 * Holds final, non-null references to six widgets of a dialog layout: a Button, a
 * ConstraintLayout, an ImageView, a Lottie animation view, a LinearLayout and a TextView. A
 * concrete subclass supplies the views once through the constructor, and callers then read the
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView messageText;
    /**
     * Widgets are taken by position and stored in fields of the same name after the mandatory
     * super call. Because the fields are final, a subclass must pass every view here.
     */
    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , ConstraintLayout rootLayout
        , ImageView iconImage
        , LottieAnimationView animationView
        , LinearLayout contentLayout
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }
}
