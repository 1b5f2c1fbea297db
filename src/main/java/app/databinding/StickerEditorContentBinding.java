package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Holds the views of a sticker editor layout, plus one nested binding for an included panel.
 */
public abstract class StickerEditorContentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout colorToolLayout;
    @NonNull
    public final ConstraintLayout canvasLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView colorImage;
    @NonNull
    public final ImageView rotateImage;
    @NonNull
    public final ImageView lockImage;
    @NonNull
    public final ImageView showCaseImage;
    @NonNull
    public final ImageView bottomImageOne;
    @NonNull
    public final ImageView bottomImageTwo;
    @NonNull
    public final ImageView bottomImageThree;
    /**
     * This is a nested binding, not a view. It keeps its own views and its own rebind state.
     */
    @NonNull
    public final AdjustPanelBinding shimmerAdsLayout;
    @NonNull
    public final LinearLayout btnBackLayout;
    @NonNull
    public final LinearLayout btnColorLayout;
    @NonNull
    public final LinearLayout btnRotateLayout;
    @NonNull
    public final LinearLayout btnLockLayout;
    @NonNull
    public final LinearLayout bottomTraceLayout;
    @NonNull
    public final LinearLayout layerLayoutOne;
    @NonNull
    public final LinearLayout layerLayoutTwo;
    @NonNull
    public final LinearLayout layerLayoutThree;
    @NonNull
    public final LinearLayout layerLayoutFour;
    @NonNull
    public final LinearLayout layerLayoutFive;
    @NonNull
    public final LinearLayout layerLayoutSix;
    @NonNull
    public final LinearLayout layerLayoutSeven;
    @NonNull
    public final RelativeLayout showCaseLayout;
    @NonNull
    public final StickerView stickerView;
    /**
     * There are 27 parameters, many of one type: thirteen LinearLayout, eight ImageView and three
     * ConstraintLayout. Order is checked only by position, so a swap compiles but binds the wrong
     * view.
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
        // Every field is final and assigned exactly once here. None is replaced after
        // construction.
        super(bindingComponent, root_, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.colorToolLayout = colorToolLayout;
        this.canvasLayout = canvasLayout;
        this.bottomLayout = bottomLayout;
        this.backImage = backImage;
        this.colorImage = colorImage;
        this.rotateImage = rotateImage;
        this.lockImage = lockImage;
        this.showCaseImage = showCaseImage;
        this.bottomImageOne = bottomImageOne;
        this.bottomImageTwo = bottomImageTwo;
        this.bottomImageThree = bottomImageThree;
        this.shimmerAdsLayout = shimmerAdsLayout;
        this.btnBackLayout = btnBackLayout;
        this.btnColorLayout = btnColorLayout;
        this.btnRotateLayout = btnRotateLayout;
        this.btnLockLayout = btnLockLayout;
        this.bottomTraceLayout = bottomTraceLayout;
        this.layerLayoutOne = layerLayoutOne;
        this.layerLayoutTwo = layerLayoutTwo;
        this.layerLayoutThree = layerLayoutThree;
        this.layerLayoutFour = layerLayoutFour;
        this.layerLayoutFive = layerLayoutFive;
        this.layerLayoutSix = layerLayoutSix;
        this.layerLayoutSeven = layerLayoutSeven;
        this.showCaseLayout = showCaseLayout;
        this.stickerView = stickerView;
    }


}
