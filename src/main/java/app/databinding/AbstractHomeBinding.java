/*
 * Base binding for the home draw screen: it holds twenty-seven views handed in by a subclass
 * constructor, including the nested PlainBinding of the included banner layout. Nothing here
 * finds, shows or hides views; callers read these fields and act on them. Because several field
 * names differ from their ids, any change to the layout must keep the constructor order and the
 * meaning of each field in step.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewAgbalumoRegular;

/**
 * Views of the home draw screen (fragment_home_draw), filled by HomeBinding. The buttons are named
 * as HomeDrawFragment reads them: rootLayout is the how-to-use card (ctBtnHowToUse), layoutTop
 * the templates card, layoutOverlay the your-photo card, layoutBottom the your-creations card,
 * layoutMiddle the widget card, layoutSetting the settings button and layoutTwo the VIP button.
 */
public abstract class AbstractHomeBinding extends ViewDataBinding {
    /**
     * Not the screen's root, which getRoot() returns; code that wants the how-to-use card reads
     * this field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout layoutMiddle;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final ConstraintLayout layoutOverlay;
    @NonNull
    public final ConstraintLayout ctToolbar;
    /**
     * Typed as plain View, as is glCenter2, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View glCenter;
    @NonNull
    public final View glCenter2;
    @NonNull
    public final ImageView imgHomeHowToUse;
    @NonNull
    public final ImageView imgHomeTemplate;
    @NonNull
    public final ImageView imgHomeYourCreate;
    @NonNull
    public final ImageView imgHomeYourPhoto;
    @NonNull
    public final ImageView imgNameApp;
    @NonNull
    public final ImageView imgSetting;
    @NonNull
    public final ImageView imgWidget;
    /**
     * Binding of the included item_shimmer_ads_120dp_home_draw, shown while the banner loads.
     */
    @NonNull
    public final PlainBinding includedBanner;
    /**
     * layoutSetting and layoutTwo are adjacent LinearLayout parameters in the constructor, so
     * swapping them compiles and silently swaps the settings and VIP buttons.
     */
    @NonNull
    public final LinearLayout layoutSetting;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout llColorTemplate;
    @NonNull
    public final LinearLayout llColorYourPhoto;
    /**
     * lnAds, rlAds and shimmerAds are separate views of the ad area; this class sets none of their
     * visibility, so callers decide which one shows while the banner loads.
     */
    @NonNull
    public final LinearLayout lnAds;
    /**
     * A Lottie animation view; its animation and playback are set by the layout or by callers,
     * never by this class.
     */
    @NonNull
    public final LottieAnimationView ltVip;
    @NonNull
    public final RelativeLayout rlAds;
    @NonNull
    public final ShimmerFrameLayout shimmerAds;
    @NonNull
    public final TextViewAgbalumoRegular tvHowToUse;
    @NonNull
    public final TextViewAgbalumoRegular tvWidget;
    @NonNull
    public final TextViewAgbalumoRegular tvYourCreate;

    /**
     * Parameters follow the layout ids in name order (ctBtnHowToUse … tvYourCreate), which is
     * the order HomeBinding passes them in.
     */
    protected AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, ConstraintLayout layoutTop, ConstraintLayout layoutMiddle
            , ConstraintLayout layoutBottom, ConstraintLayout layoutOverlay, ConstraintLayout ctToolbar
            , View glCenter, View glCenter2, ImageView imgHomeHowToUse, ImageView imgHomeTemplate
            , ImageView imgHomeYourCreate, ImageView imgHomeYourPhoto, ImageView imgNameApp, ImageView imgSetting
            , ImageView imgWidget, PlainBinding includedBanner, LinearLayout layoutSetting, LinearLayout layoutTwo
            , LinearLayout llColorTemplate, LinearLayout llColorYourPhoto, LinearLayout lnAds
            , LottieAnimationView ltVip, RelativeLayout rlAds, ShimmerFrameLayout shimmerAds
            , TextViewAgbalumoRegular tvHowToUse, TextViewAgbalumoRegular tvWidget, TextViewAgbalumoRegular tvYourCreate) {
        // Runs first, as Java requires; ViewDataBinding keeps the root and the binding component
        // and sizes its tracking of observed fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutOverlay = layoutOverlay;
        this.ctToolbar = ctToolbar;
        this.glCenter = glCenter;
        this.glCenter2 = glCenter2;
        this.imgHomeHowToUse = imgHomeHowToUse;
        this.imgHomeTemplate = imgHomeTemplate;
        this.imgHomeYourCreate = imgHomeYourCreate;
        this.imgHomeYourPhoto = imgHomeYourPhoto;
        this.imgNameApp = imgNameApp;
        this.imgSetting = imgSetting;
        this.imgWidget = imgWidget;
        // Stores the included layout's whole binding, so its views are reached through
        // includedBanner rather than through fields of this class.
        this.includedBanner = includedBanner;
        this.layoutSetting = layoutSetting;
        this.layoutTwo = layoutTwo;
        this.llColorTemplate = llColorTemplate;
        this.llColorYourPhoto = llColorYourPhoto;
        this.lnAds = lnAds;
        this.ltVip = ltVip;
        this.rlAds = rlAds;
        this.shimmerAds = shimmerAds;
        this.tvHowToUse = tvHowToUse;
        this.tvWidget = tvWidget;
        this.tvYourCreate = tvYourCreate;
    }
}
