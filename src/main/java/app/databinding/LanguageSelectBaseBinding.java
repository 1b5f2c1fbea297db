/*
 * Abstract binding for a language picker screen. It holds eight ConstraintLayout rows, seven flag
 * images, seven RelativeLayouts, an included toolbar binding and an ad area with a shimmer
 * placeholder. LanguageSelectBinding fills these fields through the protected constructor and
 * stores each one once. The country-named fields take their values from numbered parameters, so
 * which language each field means depends only on the order in which the subclass passes its
 * arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LanguageSelectBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEngland;

    @NonNull
    public final ConstraintLayout clFrance;

    @NonNull
    public final ConstraintLayout clItaly;

    @NonNull
    public final ConstraintLayout clJapan;

    @NonNull
    public final ConstraintLayout clKorean;

    @NonNull
    public final ConstraintLayout clTbn;

    @NonNull
    public final ConstraintLayout clVietNam;

    /**
     * In LanguageSelectBinding this field receives slot 0, the layout's root view, not a language
     * row.
     */
    @NonNull
    public final ConstraintLayout clEight;

    /**
     * imgOne to imgSeven take their order from the caller; LanguageSelectBinding passes England,
     * France, Italy, Japan, Korean, Tbn, VietNam.
     */
    @NonNull
    public final ImageView imgOne;

    @NonNull
    public final ImageView imgTwo;

    @NonNull
    public final ImageView imgThree;

    @NonNull
    public final ImageView imgFour;

    @NonNull
    public final ImageView imgFive;

    @NonNull
    public final ImageView imgSix;

    @NonNull
    public final ImageView imgSeven;

    /**
     * A nested binding, not a view; LanguageSelectBinding watches it as local field 0 and forwards
     * rebinds to it.
     */
    @NonNull
    public final LoadingBaseBinding includedToolbar;

    /**
     * In LanguageSelectBinding this receives the view with id llNative, slot 25.
     */
    @NonNull
    public final ConstraintLayout clNative;

    /**
     * In LanguageSelectBinding this receives the view with id lnAds, slot 27.
     */
    @NonNull
    public final LinearLayout llNative;

    @NonNull
    public final RelativeLayout rlOne;

    @NonNull
    public final RelativeLayout rlTwo;

    @NonNull
    public final RelativeLayout rlThree;

    @NonNull
    public final RelativeLayout rlFour;

    @NonNull
    public final RelativeLayout rlFive;

    @NonNull
    public final RelativeLayout rlSix;

    @NonNull
    public final RelativeLayout rlSeven;

    @NonNull
    public final ShimmerFrameLayout shimmerAds;

    /**
     * Parameters clOne to clSeven are stored under country names in the fixed order England,
     * France, Italy, Japan, Korean, Tbn, VietNam, so callers must pass the rows in that order.
     */
    protected LanguageSelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOne, ConstraintLayout clTwo,
                                        ConstraintLayout clThree, ConstraintLayout clFour, ConstraintLayout clFive, ConstraintLayout clSix,
                                        ConstraintLayout clSeven, ConstraintLayout clEight, ImageView imgOne, ImageView imgTwo, ImageView imgThree,
                                        ImageView imgFour, ImageView imgFive, ImageView imgSix, ImageView imgSeven, LoadingBaseBinding includedToolbar,
                                        ConstraintLayout clNative, LinearLayout llNative, RelativeLayout rlOne, RelativeLayout rlTwo,
                                        RelativeLayout rlThree, RelativeLayout rlFour, RelativeLayout rlFive, RelativeLayout rlSix,
                                        RelativeLayout rlSeven, ShimmerFrameLayout shimmerAds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEngland = clOne;
        this.clFrance = clTwo;
        this.clItaly = clThree;
        this.clJapan = clFour;
        this.clKorean = clFive;
        this.clTbn = clSix;
        this.clVietNam = clSeven;
        this.clEight = clEight;
        this.imgOne = imgOne;
        this.imgTwo = imgTwo;
        this.imgThree = imgThree;
        this.imgFour = imgFour;
        this.imgFive = imgFive;
        this.imgSix = imgSix;
        this.imgSeven = imgSeven;
        this.includedToolbar = includedToolbar;
        this.clNative = clNative;
        this.llNative = llNative;
        this.rlOne = rlOne;
        this.rlTwo = rlTwo;
        this.rlThree = rlThree;
        this.rlFour = rlFour;
        this.rlFive = rlFive;
        this.rlSix = rlSix;
        this.rlSeven = rlSeven;
        this.shimmerAds = shimmerAds;
    }

}
