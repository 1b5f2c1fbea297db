/*
 * Abstract data-binding base for a screen layout that holds twenty-five views as public final
 * fields, each filled once from a subclass constructor argument. ViewDataBinding receives the
 * binding component, root and local field count, while this class only stores references and adds
 * no binding logic. Seven parameter names differ from the fields they fill, so callers see the
 * field names, not the parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class MainScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView ltNew;
    @NonNull
    public final ConstraintLayout ctAds;
    @NonNull
    public final ConstraintLayout ctNoFavorite;
    @NonNull
    public final ConstraintLayout ctRoot;
    @NonNull
    public final ConstraintLayout ctToolbar;
    @NonNull
    public final ImageView imgYourDraw;
    @NonNull
    public final ImageView imgDrawStyle;
    @NonNull
    public final ImageView imgGif;
    @NonNull
    public final ImageView imgSpentTime;
    @NonNull
    public final ImageView imgSetting;
    @NonNull
    public final ConstraintLayout llNative;
    @NonNull
    public final LinearLayout llBtnHideView;
    @NonNull
    public final LinearLayout llBtnSetting;
    @NonNull
    public final LinearLayout llBtnVip;
    @NonNull
    public final LinearLayout llNativeAdsBG;
    @NonNull
    public final LinearLayout lnAds;
    @NonNull
    public final ShimmerFrameLayout shimmerAds;
    @NonNull
    public final TextViewProtestRiotRegular textViewProtestRiotRegular;
    @NonNull
    public final TextViewInterBold tvBoldSubtitle;
    @NonNull
    public final TextViewInterBold tvBoldTitle;
    @NonNull
    public final TextViewInterMedium tvMediumCaption;
    @NonNull
    public final TextViewInterMedium tvMediumFooter;
    @NonNull
    public final TextViewInterMedium tvMediumLabel;
    @NonNull
    public final TextViewInterMedium tvMediumValue;
    @NonNull
    public final TextView tvTryNow;

    /**
     * Every view argument is positional and several types repeat: five ConstraintLayouts, five
     * ImageViews, five LinearLayouts, four TextViewInterMedium and two TextViewInterBold. A
     * swapped argument in a subclass therefore still compiles and wires the wrong view. The
     * parameter order also differs from the field declaration order above.
     */
    protected MainScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ctRoot, ConstraintLayout ctToolbar, ConstraintLayout ctNoFavorite, ConstraintLayout ctAds, ImageView imgGif, ImageView imgSetting, ImageView imgNoFavorite, ImageView imgDrawStyle, ImageView imgBack, LinearLayout llBtnVip, LinearLayout llBtnSetting, LinearLayout llBtnHideView, ConstraintLayout lnBannerAds, LinearLayout llNativeAdsBG, LinearLayout llNativeAdsFG, LottieAnimationView animPhoto, ShimmerFrameLayout shimmerLayout, TextViewProtestRiotRegular textViewProtestRiotRegular, TextViewInterMedium tvMediumLabel, TextViewInterMedium tvMediumCaption, TextView tvPlain, TextViewInterMedium tvMediumValue, TextViewInterBold tvBoldTitle, TextViewInterBold tvBoldSubtitle, TextViewInterMedium tvMediumFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctRoot = ctRoot;
        this.ctToolbar = ctToolbar;
        this.ctNoFavorite = ctNoFavorite;
        this.ctAds = ctAds;
        this.imgGif = imgGif;
        this.imgSetting = imgSetting;
        // The imgNoFavorite argument lands in imgSpentTime.
        this.imgSpentTime = imgNoFavorite;
        this.imgDrawStyle = imgDrawStyle;
        // The imgBack argument lands in imgYourDraw.
        this.imgYourDraw = imgBack;
        this.llBtnVip = llBtnVip;
        this.llBtnSetting = llBtnSetting;
        this.llBtnHideView = llBtnHideView;
        // llNative is a ConstraintLayout, filled from the lnBannerAds argument.
        this.llNative = lnBannerAds;
        this.llNativeAdsBG = llNativeAdsBG;
        // lnAds takes the llNativeAdsFG argument, while llNativeAdsBG above keeps its own name.
        this.lnAds = llNativeAdsFG;
        // ltNew takes animPhoto, and shimmerAds on the next line takes shimmerLayout.
        this.ltNew = animPhoto;
        this.shimmerAds = shimmerLayout;
        this.textViewProtestRiotRegular = textViewProtestRiotRegular;
        this.tvMediumLabel = tvMediumLabel;
        this.tvMediumCaption = tvMediumCaption;
        // tvTryNow is the only plain TextView, filled from tvPlain.
        this.tvTryNow = tvPlain;
        this.tvMediumValue = tvMediumValue;
        this.tvBoldTitle = tvBoldTitle;
        this.tvBoldSubtitle = tvBoldSubtitle;
        this.tvMediumFooter = tvMediumFooter;
    }
}
