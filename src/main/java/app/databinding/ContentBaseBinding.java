/*
 * Abstract binding that holds references to the views of a content screen: its layouts, images,
 * text views and an ad area with a shimmer placeholder. A subclass finds these views and passes
 * them to the protected constructor, which stores each one in a public final field. Callers then
 * reach the views through these fields without calling findViewById. Several fields take a
 * different name from their constructor parameter, so the order of the arguments decides which
 * view ends up in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clOne;

    @NonNull
    public final ConstraintLayout clTwo;

    /**
     * Set from the constructor parameter imgOne.
     */
    @NonNull
    public final ImageView imgBack;

    /**
     * Set from the constructor parameter imgTwo.
     */
    @NonNull
    public final ImageView imgWidgetIcon;

    @NonNull
    public final ImageView imgThree;

    @NonNull
    public final ImageView imgFour;

    @NonNull
    public final ImageView imgFive;

    @NonNull
    public final ImageView imgSix;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llTwo;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llFour;

    @NonNull
    public final ConstraintLayout clThree;

    /**
     * Set from the constructor parameter llFive.
     */
    @NonNull
    public final LinearLayout lnAds;

    /**
     * Set from the constructor parameter rlOne.
     */
    @NonNull
    public final RelativeLayout rlAds;

    /**
     * Set from the constructor parameter shimmerLayout.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerAds;

    @NonNull
    public final TextViewInterMedium tvOne;

    @NonNull
    public final TextViewInterBold tvBold;

    @NonNull
    public final ConstraintLayout clFour;

    @NonNull
    public final TextViewInterMedium tvTwo;

    @NonNull
    public final TextViewInterBold tvBoldTwo;

    /**
     * Arguments are matched by position, not by type alone: clOne, clTwo, clThree and clFour are
     * all ConstraintLayouts, so swapping two of them still compiles but binds the wrong views.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOne, ConstraintLayout clTwo,
                                 ImageView imgOne, ImageView imgTwo, ImageView imgThree, ImageView imgFour, ImageView imgFive, ImageView imgSix,
                                 LinearLayout llOne, LinearLayout llTwo, LinearLayout llThree, LinearLayout llFour, ConstraintLayout clThree,
                                 LinearLayout llFive, RelativeLayout rlOne, ShimmerFrameLayout shimmerLayout, TextViewInterMedium tvOne,
                                 TextViewInterBold tvBold, ConstraintLayout clFour, TextViewInterMedium tvTwo, TextViewInterBold tvBoldTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOne = clOne;
        this.clTwo = clTwo;
        this.imgBack = imgOne;
        this.imgWidgetIcon = imgTwo;
        this.imgThree = imgThree;
        this.imgFour = imgFour;
        this.imgFive = imgFive;
        this.imgSix = imgSix;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.llThree = llThree;
        this.llFour = llFour;
        this.clThree = clThree;
        this.lnAds = llFive;
        this.rlAds = rlOne;
        this.shimmerAds = shimmerLayout;
        this.tvOne = tvOne;
        this.tvBold = tvBold;
        this.clFour = clFour;
        this.tvTwo = tvTwo;
        this.tvBoldTwo = tvBoldTwo;
    }

}
