/*
 * Declares the typed view references that HomeScreenBindingImpl fills in. Each field is public,
 * final and non-null, set once in the constructor and never changed, so callers can keep them for
 * the binding's lifetime. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then copies each view argument into the field of the same name. A subclass must
 * pass the views in exactly this parameter order. After rootLayout, that order is alphabetical by
 * field name rather than the layout's own order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeScreenBinding extends ViewDataBinding {
    /**
     * Root of the inflated layout; the subclass fills it from slot 0 and clears its tag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Filled from the view whose id is ctPremiumHome (slot 24), so the field name and the layout
     * id differ. ctRate likewise takes the view with id ctRateHome (slot 28).
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctPremium;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctRate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctYourArt;
    @NonNull
    public final android.widget.ImageView icPremiumSmall;
    @NonNull
    public final android.widget.ImageView icRateSmall;
    @NonNull
    public final android.widget.ImageView imgHomeSketch;
    @NonNull
    public final android.widget.ImageView imgHomeTrace;
    @NonNull
    public final android.widget.ImageView imgHomeYourArt;
    @NonNull
    public final android.widget.ImageView imgNameApp;
    @NonNull
    public final android.widget.ImageView imgPenHome;
    @NonNull
    public final android.widget.ImageView imgPremiumBig;
    @NonNull
    public final android.widget.ImageView imgRateBig;
    @NonNull
    public final android.widget.ImageView imgSetting;
    @NonNull
    public final android.widget.ImageView imgUse;
    @NonNull
    public final android.widget.LinearLayout llBtnPremium;
    @NonNull
    public final android.widget.LinearLayout llBtnSetting;
    @NonNull
    public final android.widget.LinearLayout llBtnSketch;
    @NonNull
    public final android.widget.LinearLayout llBtnTrace;
    @NonNull
    public final android.widget.LinearLayout llBtnUse;
    /**
     * Typed as a ConstraintLayout even though it shares a prefix with the LinearLayout fields, so
     * the subclass cast must produce that type.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llNative;
    @NonNull
    public final android.widget.LinearLayout llTextViewPremium;
    @NonNull
    public final android.widget.LinearLayout llTextViewRate;
    @NonNull
    public final android.widget.LinearLayout lnAds;
    /**
     * A Lottie animation view; its playback is controlled through this reference.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ltPremium;
    @NonNull
    public final android.widget.ScrollView scHome;
    /**
     * A shimmer layout found by id in this layout. It is separate from the included shimmer layout
     * whose binding the subclass keeps privately.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerAds;
    /**
     * Both text fields use the app's TextViewInterBold type. tvContentHome comes before
     * tvTitleHome because of the alphabetical order, so the positional arguments must not be
     * swapped.
     */
    @NonNull
    public final com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold tvContentHome;
    @NonNull
    public final com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold tvTitleHome;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track;
     * HomeScreenBindingImpl passes 0.
     */
    protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout ctPremium
        , androidx.constraintlayout.widget.ConstraintLayout ctRate
        , androidx.constraintlayout.widget.ConstraintLayout ctToolbar
        , androidx.constraintlayout.widget.ConstraintLayout ctYourArt
        , android.widget.ImageView icPremiumSmall
        , android.widget.ImageView icRateSmall
        , android.widget.ImageView imgHomeSketch
        , android.widget.ImageView imgHomeTrace
        , android.widget.ImageView imgHomeYourArt
        , android.widget.ImageView imgNameApp
        , android.widget.ImageView imgPenHome
        , android.widget.ImageView imgPremiumBig
        , android.widget.ImageView imgRateBig
        , android.widget.ImageView imgSetting
        , android.widget.ImageView imgUse
        , android.widget.LinearLayout llBtnPremium
        , android.widget.LinearLayout llBtnSetting
        , android.widget.LinearLayout llBtnSketch
        , android.widget.LinearLayout llBtnTrace
        , android.widget.LinearLayout llBtnUse
        , androidx.constraintlayout.widget.ConstraintLayout llNative
        , android.widget.LinearLayout llTextViewPremium
        , android.widget.LinearLayout llTextViewRate
        , android.widget.LinearLayout lnAds
        , com.airbnb.lottie.LottieAnimationView ltPremium
        , android.widget.ScrollView scHome
        , com.facebook.shimmer.ShimmerFrameLayout shimmerAds
        , com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold tvContentHome
        , com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold tvTitleHome
    ) {
        // The base class is initialised first; the assignments below only copy references and
        // perform no view lookups.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ctPremium = ctPremium;
        this.ctRate = ctRate;
        this.ctToolbar = ctToolbar;
        this.ctYourArt = ctYourArt;
        this.icPremiumSmall = icPremiumSmall;
        this.icRateSmall = icRateSmall;
        this.imgHomeSketch = imgHomeSketch;
        this.imgHomeTrace = imgHomeTrace;
        this.imgHomeYourArt = imgHomeYourArt;
        this.imgNameApp = imgNameApp;
        this.imgPenHome = imgPenHome;
        this.imgPremiumBig = imgPremiumBig;
        this.imgRateBig = imgRateBig;
        this.imgSetting = imgSetting;
        this.imgUse = imgUse;
        this.llBtnPremium = llBtnPremium;
        this.llBtnSetting = llBtnSetting;
        this.llBtnSketch = llBtnSketch;
        this.llBtnTrace = llBtnTrace;
        this.llBtnUse = llBtnUse;
        this.llNative = llNative;
        this.llTextViewPremium = llTextViewPremium;
        this.llTextViewRate = llTextViewRate;
        this.lnAds = lnAds;
        this.ltPremium = ltPremium;
        this.scHome = scHome;
        this.shimmerAds = shimmerAds;
        this.tvContentHome = tvContentHome;
        this.tvTitleHome = tvTitleHome;
    }
}
