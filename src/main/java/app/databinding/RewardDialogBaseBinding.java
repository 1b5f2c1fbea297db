/*
 * Abstract data-binding base for a reward dialog that stores an image, a button-like TextView and
 * a styled title as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;

public abstract class RewardDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView okButton;

    @NonNull
    public final ImageView imgReward;
    @NonNull
    public final TextViewInterSemiBold titleText;

    /**
     * The image comes first here, unlike the field order. RewardDialogBinding passes bindings[2],
     * [3] and [1] in that order, and rewardImage lands in imgReward.
     */
    protected RewardDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView rewardImage, TextView okButton, TextViewInterSemiBold titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imgReward = rewardImage;
        this.okButton = okButton;
        this.titleText = titleText;
    }

}
