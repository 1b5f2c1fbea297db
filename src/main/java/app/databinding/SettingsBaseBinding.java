package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;

/**
 * Holds the settings screen views as public fields.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView messageImage;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final Switch firstSwitch;
    @NonNull
    public final Switch secondSwitch;
    @NonNull
    public final TextViewInterMedium titleText;
    @NonNull
    public final TextViewInterMedium subtitleText;
    @NonNull
    public final TextViewInterMedium labelText;
    @NonNull
    public final TextViewInterMedium valueText;

    /**
     * Parameters come in same-typed pairs and runs: two ConstraintLayouts, two ImageViews, two
     * LinearLayouts, two Switches and four TextViewInterMedium. Any swap within a run compiles, so
     * the call order decides which field holds which view.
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
        this.messageImage = messageImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
