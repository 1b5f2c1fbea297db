/*
 * Holds typed references to a home screen's views: a root ConstraintLayout, a card, six images, an
 * included binding, seven linear layouts, an ad RelativeLayout, a shimmer view and three texts. A
 * subclass finds the views and passes them in one long positional constructor call. The base class
 * only stores them in public final fields for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgData;
    @NonNull
    public final ImageView imgGif;
    @NonNull
    public final ImageView imgGotoSketch;
    @NonNull
    public final ImageView imgSketch;
    @NonNull
    public final ImageView imgTrace;
    @NonNull
    public final EmptyBinding includedAds;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final LinearLayout cameraLayout;
    @NonNull
    public final LinearLayout closeLayout;
    @NonNull
    public final LinearLayout flashLayout;
    @NonNull
    public final LinearLayout lnAds;
    @NonNull
    public final RelativeLayout rlAds;
    @NonNull
    public final ShimmerFrameLayout shimmerAds;
    @NonNull
    public final TextViewProtestRiotRegular packNameText;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView titleText;

    /**
     * The arguments are stored by position, not by name. thumbImage goes to imgBack, iconImage to
     * imgData, closeImage to imgGif, flashImage to imgGotoSketch, switchImage to imgSketch and
     * captureImage to imgTrace. Likewise switchLayout goes to lnAds, headerLayout to rlAds,
     * shimmerView to shimmerAds and countText to tvText. Many parameters share a type, so a
     * subclass that passes views in the wrong order compiles and silently fills the wrong fields.
     */
    protected HomeScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                    CardView cardView, ImageView thumbImage, ImageView iconImage,
                                    ImageView closeImage, ImageView flashImage, ImageView switchImage, ImageView captureImage,
                                    EmptyBinding includedAds, LinearLayout contentLayout,
                                    ConstraintLayout leftLayout, ConstraintLayout rightLayout,
                                    LinearLayout toolbarLayout, LinearLayout cameraLayout,
                                    LinearLayout closeLayout, LinearLayout flashLayout, LinearLayout switchLayout, RelativeLayout headerLayout,
                                    ShimmerFrameLayout shimmerView, TextViewProtestRiotRegular packNameText, TextView countText, TextView titleText) {
        // The superclass must be built first; it records the root view and the count of observed
        // fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imgBack = thumbImage;
        this.imgData = iconImage;
        this.imgGif = closeImage;
        this.imgGotoSketch = flashImage;
        this.imgSketch = switchImage;
        this.imgTrace = captureImage;
        this.includedAds = includedAds;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.toolbarLayout = toolbarLayout;
        this.cameraLayout = cameraLayout;
        this.closeLayout = closeLayout;
        this.flashLayout = flashLayout;
        this.lnAds = switchLayout;
        this.rlAds = headerLayout;
        this.shimmerAds = shimmerView;
        this.packNameText = packNameText;
        this.tvText = countText;
        this.titleText = titleText;
    }
}
