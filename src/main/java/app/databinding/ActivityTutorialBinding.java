/*
 * Base binding for the tutorial screen: it stores fourteen views handed in by
 * ActivityTutorialBindingImpl and offers static inflate methods that build the binding from
 * activity_tutorial. The inflate path goes through ViewDataBinding.inflateInternal, which creates
 * the layout's binding class; that class's constructor then calls back into this one. Nothing here
 * reacts to data, and callers read the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;
import com.melbeto.jalrilio.ardraw.custom.view.AdmobNativeFullScreenView;
import com.facebook.shimmer.ShimmerFrameLayout;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Base binding for the tutorial screen. The subclass constructor fills these final fields.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
    /**
     * The native ad view; loading an ad into it is left to callers.
     */
    @NonNull public final AdmobNativeFullScreenView activityTutorialNativeAdContainer;

    @NonNull public final CircleIndicator3 pageIndicator;

    @NonNull public final ImageView imgNextTut;

    @NonNull public final LinearLayout linearOne;

    @NonNull public final LinearLayout linearTwo;

    @NonNull public final LinearLayout lnAds;

    @NonNull public final RelativeLayout rlAds;

    /**
     * Holds whatever view the subclass passes; ActivityTutorialBindingImpl passes the root here,
     * so this field and getRoot() are the same view.
     */
    @NonNull public final ConstraintLayout bottomLayout;

    @NonNull public final ShimmerFrameLayout shimmerAds;

    @NonNull public final TextViewInterMedium startText;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final TextView tvStart;

    @NonNull public final TextViewInterSemiBold titleBold;

    /**
     * The ViewPager2 that holds the tutorial pages; its adapter is set by callers, since nothing
     * here assigns one.
     */
    @NonNull public final ViewPager2 tutorialPager;

    /**
     * Fourteen positional views, with the LinearLayouts and ConstraintLayouts sharing types.
     * Callers must keep this order, or the wrong view lands in a field with no compile error.
     */
    protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdmobNativeFullScreenView admobContainer, CircleIndicator3 pageIndicator,
        ImageView nextImage, LinearLayout linearOne, LinearLayout linearTwo,
        LinearLayout linearThree, RelativeLayout adsLayout, ConstraintLayout bottomLayout,
        ShimmerFrameLayout adsShimmer, TextViewInterMedium startText,
        ConstraintLayout contentLayout, TextView titleText, TextViewInterSemiBold titleBold,
        ViewPager2 tutorialPager) {
        // Must run first; the subclass passes _localFieldCount as 0, so ViewDataBinding tracks no
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTutorialNativeAdContainer = admobContainer;
        this.pageIndicator = pageIndicator;
        this.imgNextTut = nextImage;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        // Some parameter names differ from their field names (linearThree to lnAds, adsLayout to
        // rlAds, adsShimmer to shimmerAds, nextImage to imgNextTut, titleText to tvStart), so
        // trace each argument by position, not by name.
        this.lnAds = linearThree;
        this.rlAds = adsLayout;
        this.bottomLayout = bottomLayout;
        this.shimmerAds = adsShimmer;
        this.startText = startText;
        this.contentLayout = contentLayout;
        this.tvStart = titleText;
        this.titleBold = titleBold;
        this.tutorialPager = tutorialPager;
    }

    /**
     * Uses whatever default binding component DataBindingUtil holds, which may be null if none was
     * set.
     */
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload is not deprecated; it only fetches the default component and hands it to
        // the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_tutorial with no parent and attachToParent false. The root comes back
     * detached and gets no layout params from a parent, so the caller must add it somewhere
     * itself.
     */
    @NonNull
    @Deprecated
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // inflateInternal is generic, so this return is an unchecked cast. If the layout's binding
        // class differs from this one, the result is a ClassCastException at runtime.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
    }
}
