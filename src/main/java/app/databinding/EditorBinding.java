/*
 * Holds final references to the editor screen's views. These include a camera PreviewView, a
 * GridLineView, a sticker view, toolbar and function-bar layouts, ad containers, two labels, a
 * record-time text view, and two nested bindings for the camera bar and style bar. A concrete
 * subclass finds these views and passes them in the declared parameter order to the protected
 * constructor, which assigns each to one field. The nested SettingsBaseBinding and
 * AdjustPanelBinding fields give typed access to the views inside those included layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.view.GridLineView;
import com.xiaopo.flying.sticker.StickerView;

public abstract class EditorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout animPhoto;
    @NonNull
    public final ConstraintLayout ctAds;
    @NonNull
    public final ConstraintLayout previewLayout;
    @NonNull
    public final ConstraintLayout llToolbar;
    @NonNull
    public final GridLineView glineView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView undoIcon;
    @NonNull
    public final ImageView imgDrawColor;
    @NonNull
    public final ImageView saveIcon;
    @NonNull
    public final ImageView imgDrawLock;
    @NonNull
    public final ImageView rotateIcon;
    @NonNull
    public final ImageView imgHideView;
    @NonNull
    public final ImageView copyIcon;
    @NonNull
    public final SettingsBaseBinding cameraBar;
    @NonNull
    public final AdjustPanelBinding styleBar;
    @NonNull
    public final LinearLayout llBtnBack;
    @NonNull
    public final LinearLayout llBtnDrawCamera;
    @NonNull
    public final LinearLayout llBtnDrawColor;
    @NonNull
    public final LinearLayout llBtnDrawFlip;
    @NonNull
    public final LinearLayout llBtnDrawLock;
    @NonNull
    public final LinearLayout llBtnDrawStyle;
    @NonNull
    public final LinearLayout llBtnTakePhoto;
    @NonNull
    public final LinearLayout llBtnHideView;
    @NonNull
    public final LinearLayout llFunctionBar;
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
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final TextViewInterMedium titleLabel;
    @NonNull
    public final TextViewInterMedium valueLabel;
    @NonNull
    public final TextView tvTimeRecord;
    @NonNull
    public final PreviewView previewView;
    /**
     * Assignment is by position, not by name. The argument received as redoIcon is stored in
     * imgDrawColor, flipIcon in imgDrawLock, and deleteIcon in imgHideView. A subclass must
     * therefore order its arguments by the field each one should reach, as listed below, and not
     * by the parameter names.
     */
    protected EditorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout toolbarLayout, ConstraintLayout bottomLayout, ConstraintLayout previewLayout, ConstraintLayout toolLayout
         , GridLineView gridLineView, ImageView backIcon, ImageView undoIcon, ImageView redoIcon
         , ImageView saveIcon, ImageView flipIcon, ImageView rotateIcon, ImageView deleteIcon
         , ImageView copyIcon, SettingsBaseBinding topBarView, AdjustPanelBinding styleBarView, LinearLayout addTextLayout
         , LinearLayout addPhotoLayout, LinearLayout addStickerLayout, LinearLayout alignLayout, LinearLayout layerLayout
         , LinearLayout blendLayout, LinearLayout filterLayout, LinearLayout effectLayout, LinearLayout shadowLayout
         , LinearLayout borderLayout, LinearLayout cropLayout, LinearLayout paintLayout, LinearLayout eraserLayout
         , RelativeLayout bottomBarRelative, StickerView stickerView, TextViewInterMedium titleLabel, TextViewInterMedium valueLabel
         , TextView counterText, PreviewView cameraPreview
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first four parameters fill animPhoto, ctAds, previewLayout and llToolbar in that
        // order: toolbarLayout becomes animPhoto and bottomLayout becomes ctAds.
        this.animPhoto = toolbarLayout;
        this.ctAds = bottomLayout;
        this.previewLayout = previewLayout;
        this.llToolbar = toolLayout;
        this.glineView = gridLineView;
        this.backIcon = backIcon;
        this.undoIcon = undoIcon;
        this.imgDrawColor = redoIcon;
        this.saveIcon = saveIcon;
        this.imgDrawLock = flipIcon;
        this.rotateIcon = rotateIcon;
        this.imgHideView = deleteIcon;
        this.copyIcon = copyIcon;
        // cameraBar and styleBar hold bindings, not views, so their own fields are the way to
        // reach the views of those included layouts.
        this.cameraBar = topBarView;
        this.styleBar = styleBarView;
        // Thirteen LinearLayouts, addTextLayout through eraserLayout, fill llBtnBack through
        // lnSizeNativeAds in the same sequence. Because they share one type, a reordered argument
        // still compiles but makes the field refer to a different view.
        this.llBtnBack = addTextLayout;
        this.llBtnDrawCamera = addPhotoLayout;
        this.llBtnDrawColor = addStickerLayout;
        this.llBtnDrawFlip = alignLayout;
        this.llBtnDrawLock = layerLayout;
        this.llBtnDrawStyle = blendLayout;
        this.llBtnTakePhoto = filterLayout;
        this.llBtnHideView = effectLayout;
        this.llFunctionBar = shadowLayout;
        this.llNativeAdsBG = borderLayout;
        this.llNativeAdsFG = cropLayout;
        this.lnBannerAds = paintLayout;
        this.lnSizeNativeAds = eraserLayout;
        this.rlShowCaseObject = bottomBarRelative;
        this.stickerView = stickerView;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
        // The last two positions go to tvTimeRecord (from counterText) and previewView (from
        // cameraPreview).
        this.tvTimeRecord = counterText;
        this.previewView = cameraPreview;
    }
}
