/*
 * Holds typed references to a settings-style screen's views: two ConstraintLayouts, two images,
 * two linear layouts, two Switches and four medium-weight texts. A subclass supplies the views in
 * constructor order, and they are kept in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView imgRecord;
    @NonNull
    public final LinearLayout btnCapturePhoto;
    @NonNull
    public final LinearLayout btnRecordVideo;
    @NonNull
    public final Switch swFlash;
    @NonNull
    public final Switch swGrid;
    @NonNull
    public final TextViewInterMedium tabPhoto;
    @NonNull
    public final TextViewInterMedium tabFlash;
    @NonNull
    public final TextViewInterMedium tabGrid;
    @NonNull
    public final TextViewInterMedium tabVideo;

    /**
     * The arguments are stored by position under different names. messageImage goes to imgRecord,
     * leftLayout to btnCapturePhoto, rightLayout to btnRecordVideo, firstSwitch to swFlash and
     * secondSwitch to swGrid. titleText, subtitleText, labelText and valueText become tabPhoto,
     * tabFlash, tabGrid and tabVideo. Within each pair or group the types match, so an ordering
     * mistake in a subclass compiles but silently swaps views.
     */
    protected SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView avatarImage,
                                  ImageView messageImage, LinearLayout leftLayout, LinearLayout rightLayout,
                                  Switch firstSwitch, Switch secondSwitch, TextViewInterMedium titleText, TextViewInterMedium subtitleText,
                                  TextViewInterMedium labelText, TextViewInterMedium valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.imgRecord = messageImage;
        this.btnCapturePhoto = leftLayout;
        this.btnRecordVideo = rightLayout;
        this.swFlash = firstSwitch;
        this.swGrid = secondSwitch;
        this.tabPhoto = titleText;
        this.tabFlash = subtitleText;
        this.tabGrid = labelText;
        this.tabVideo = valueText;
    }
}
