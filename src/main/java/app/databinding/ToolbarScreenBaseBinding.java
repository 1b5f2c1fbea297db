/*
 * Holds final, non-null references to sixteen widgets of one screen layout: two ConstraintLayouts,
 * four ImageViews, six LinearLayouts, one TextViewInterBold, two TextViewInterMedium and a plain
 * TextView. A concrete subclass passes them once through the constructor after the ViewDataBinding
 * call, and callers then read the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;

public abstract class ToolbarScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView imgSample;
    @NonNull
    public final ImageView homeImage;
    @NonNull
    public final ImageView yourArtImage;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final LinearLayout shareButtonLayout;
    @NonNull
    public final LinearLayout homeButtonLayout;
    @NonNull
    public final LinearLayout sampleLayout;
    @NonNull
    public final LinearLayout yourArtLayout;
    @NonNull
    public final ConstraintLayout toolBarLayout;
    @NonNull
    public final LinearLayout bannerAdsLayout;
    @NonNull
    public final TextViewInterBold nameText;
    @NonNull
    public final TextViewInterMedium sampleText;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextViewInterMedium yourArtText;
    /**
     * The sixteen widgets are matched by position. Parameters of the same class sit side by side,
     * such as the five LinearLayouts from backLayout to yourArtLayout, so a caller can swap two of
     * them without a compile error.
     */
    protected ToolbarScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView backImage
        , ImageView sampleImage
        , ImageView homeImage
        , ImageView yourArtImage
        , LinearLayout backLayout
        , LinearLayout shareButtonLayout
        , LinearLayout homeButtonLayout
        , LinearLayout sampleLayout
        , LinearLayout yourArtLayout
        , ConstraintLayout toolBarLayout
        , LinearLayout bannerAdsLayout
        , TextViewInterBold nameText
        , TextViewInterMedium sampleText
        , TextView contentText
        , TextViewInterMedium yourArtText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        // The sampleImage parameter is exposed under the field name imgSample.
        this.imgSample = sampleImage;
        this.homeImage = homeImage;
        this.yourArtImage = yourArtImage;
        this.backLayout = backLayout;
        this.shareButtonLayout = shareButtonLayout;
        this.homeButtonLayout = homeButtonLayout;
        this.sampleLayout = sampleLayout;
        this.yourArtLayout = yourArtLayout;
        this.toolBarLayout = toolBarLayout;
        this.bannerAdsLayout = bannerAdsLayout;
        this.nameText = nameText;
        this.sampleText = sampleText;
        // The contentText parameter is exposed under the field name tvText.
        this.tvText = contentText;
        this.yourArtText = yourArtText;
    }
}
