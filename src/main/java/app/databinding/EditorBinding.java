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

/**
 * Abstract holder for 34 references, including two nested bindings for included layouts.
 */
public abstract class EditorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout previewLayout;
    @NonNull
    public final ConstraintLayout toolLayout;
    @NonNull
    public final GridLineView gridLineView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView undoIcon;
    @NonNull
    public final ImageView redoIcon;
    @NonNull
    public final ImageView saveIcon;
    @NonNull
    public final ImageView flipIcon;
    @NonNull
    public final ImageView rotateIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView copyIcon;
    /**
     * This field holds a binding, not a view. Reach the included views through its own fields.
     */
    @NonNull
    public final SettingsBaseBinding topBarView;
    /**
     * StyleBindingImpl extends AdjustPanelBinding, so an instance of it can fill this field.
     */
    @NonNull
    public final AdjustPanelBinding styleBarView;
    @NonNull
    public final LinearLayout addTextLayout;
    @NonNull
    public final LinearLayout addPhotoLayout;
    @NonNull
    public final LinearLayout addStickerLayout;
    @NonNull
    public final LinearLayout alignLayout;
    @NonNull
    public final LinearLayout layerLayout;
    @NonNull
    public final LinearLayout blendLayout;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final LinearLayout effectLayout;
    @NonNull
    public final LinearLayout shadowLayout;
    @NonNull
    public final LinearLayout borderLayout;
    @NonNull
    public final LinearLayout cropLayout;
    @NonNull
    public final LinearLayout paintLayout;
    @NonNull
    public final LinearLayout eraserLayout;
    @NonNull
    public final RelativeLayout bottomBarRelative;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final TextViewInterMedium titleLabel;
    @NonNull
    public final TextViewInterMedium valueLabel;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final PreviewView cameraPreview;
    /**
     * Arguments match by position only. The eight ImageViews and the thirteen LinearLayouts from
     * addTextLayout to eraserLayout each form one run of the same type, so a swap within a run
     * compiles but binds the wrong views.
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
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = bottomLayout;
        this.previewLayout = previewLayout;
        this.toolLayout = toolLayout;
        this.gridLineView = gridLineView;
        this.backIcon = backIcon;
        this.undoIcon = undoIcon;
        this.redoIcon = redoIcon;
        this.saveIcon = saveIcon;
        this.flipIcon = flipIcon;
        this.rotateIcon = rotateIcon;
        this.deleteIcon = deleteIcon;
        this.copyIcon = copyIcon;
        this.topBarView = topBarView;
        this.styleBarView = styleBarView;
        this.addTextLayout = addTextLayout;
        this.addPhotoLayout = addPhotoLayout;
        this.addStickerLayout = addStickerLayout;
        this.alignLayout = alignLayout;
        this.layerLayout = layerLayout;
        this.blendLayout = blendLayout;
        this.filterLayout = filterLayout;
        this.effectLayout = effectLayout;
        this.shadowLayout = shadowLayout;
        this.borderLayout = borderLayout;
        this.cropLayout = cropLayout;
        this.paintLayout = paintLayout;
        this.eraserLayout = eraserLayout;
        this.bottomBarRelative = bottomBarRelative;
        this.stickerView = stickerView;
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
        this.counterText = counterText;
        this.cameraPreview = cameraPreview;
    }
}
