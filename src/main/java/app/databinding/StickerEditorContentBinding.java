/*
 * Holds the sticker editor screen's views in public final fields: toolbar and button containers,
 * their icons, layout containers, a showcase overlay, an included adjustment panel and the
 * StickerView canvas. A subclass passes every view once through the protected constructor, and the
 * rest of the app reaches the views through these fields. This class adds no binding logic beyond
 * what ViewDataBinding provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xiaopo.flying.sticker.StickerView;

public abstract class StickerEditorContentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout ctAds;
    @NonNull
    public final ConstraintLayout ctMain;
    @NonNull
    public final ConstraintLayout rlToolBar;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgDrawBackground;
    @NonNull
    public final ImageView imgDrawColor;
    @NonNull
    public final ImageView imgDrawFlip;
    @NonNull
    public final ImageView imgDrawLock;
    @NonNull
    public final ImageView imgDrawStyle;
    @NonNull
    public final ImageView imgHideView;
    @NonNull
    public final ImageView bottomImageThree;
    /**
     * A nested binding for an included layout, not a plain view. Its own views are reached through
     * this object.
     */
    @NonNull
    public final AdjustPanelBinding layoutColorChange;
    @NonNull
    public final LinearLayout llBtnBack;
    @NonNull
    public final LinearLayout tvColorBackground;
    @NonNull
    public final LinearLayout tvColorChange;
    @NonNull
    public final LinearLayout tvColorLine;
    @NonNull
    public final LinearLayout tvColorLock;
    @NonNull
    public final LinearLayout llBtnDrawStyle;
    @NonNull
    public final LinearLayout layoutToolbar;
    @NonNull
    public final LinearLayout flItem;
    @NonNull
    public final LinearLayout llNativeAdsBG;
    @NonNull
    public final LinearLayout llNativeAdsFG;
    @NonNull
    public final LinearLayout lnBannerAds;
    @NonNull
    public final LinearLayout lnSizeNativeAds;
    @NonNull
    public final RelativeLayout rlShowCaseObject;
    /**
     * The canvas where stickers are placed and edited. Callers use its API directly, since no
     * state is bound through this class.
     */
    @NonNull
    public final StickerView rlImage;
    /**
     * Arguments are assigned strictly by position: the first parameter goes to the first declared
     * field, and so on through all 27. A subclass must therefore pass the views in parameter
     * order, and callers afterwards read them by the field names, which differ from most of the
     * parameter names.
     */
    protected StickerEditorContentBinding(Object bindingComponent, View root_, int localFieldCount
            , LinearLayout toolbarLayout
            , ConstraintLayout colorToolLayout
            , ConstraintLayout canvasLayout
            , ConstraintLayout bottomLayout
            , ImageView backImage
            , ImageView colorImage
            , ImageView rotateImage
            , ImageView lockImage
            , ImageView showCaseImage
            , ImageView bottomImageOne
            , ImageView bottomImageTwo
            , ImageView bottomImageThree
            , AdjustPanelBinding shimmerAdsLayout
            , LinearLayout btnBackLayout
            , LinearLayout btnColorLayout
            , LinearLayout btnRotateLayout
            , LinearLayout btnLockLayout
            , LinearLayout bottomTraceLayout
            , LinearLayout layerLayoutOne
            , LinearLayout layerLayoutTwo
            , LinearLayout layerLayoutThree
            , LinearLayout layerLayoutFour
            , LinearLayout layerLayoutFive
            , LinearLayout layerLayoutSix
            , LinearLayout layerLayoutSeven
            , RelativeLayout showCaseLayout
            , StickerView stickerView
    ) {
        // localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks.
        // The assignments below only run after that base setup.
        super(bindingComponent, root_, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.ctAds = colorToolLayout;
        this.ctMain = canvasLayout;
        this.rlToolBar = bottomLayout;
        this.imgBack = backImage;
        this.imgDrawBackground = colorImage;
        this.imgDrawColor = rotateImage;
        this.imgDrawFlip = lockImage;
        this.imgDrawLock = showCaseImage;
        this.imgDrawStyle = bottomImageOne;
        this.imgHideView = bottomImageTwo;
        this.bottomImageThree = bottomImageThree;
        // This is the one argument that is a nested binding rather than a view, so the subclass
        // must pass the included layout's binding here.
        this.layoutColorChange = shimmerAdsLayout;
        this.llBtnBack = btnBackLayout;
        this.tvColorBackground = btnColorLayout;
        this.tvColorChange = btnRotateLayout;
        this.tvColorLine = btnLockLayout;
        this.tvColorLock = bottomTraceLayout;
        this.llBtnDrawStyle = layerLayoutOne;
        this.layoutToolbar = layerLayoutTwo;
        this.flItem = layerLayoutThree;
        this.llNativeAdsBG = layerLayoutFour;
        this.llNativeAdsFG = layerLayoutFive;
        this.lnBannerAds = layerLayoutSix;
        this.lnSizeNativeAds = layerLayoutSeven;
        this.rlShowCaseObject = showCaseLayout;
        this.rlImage = stickerView;
    }


}
