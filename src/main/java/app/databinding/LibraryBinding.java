/*
 * Holds the views of the library screen as public final fields, each set once by the protected
 * constructor from what a subclass passes. There is no binding logic here: the subclass does the
 * mapping and rebinding. Callers reach the toolbar, the ad area, the shimmer placeholder, the tab
 * strip and the pager through these fields. The included shimmer layout is kept as its own binding
 * object rather than as a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular;

/**
 * Views of the library screen (fragment_library), filled by LibraryBindingImpl. Two are named as
 * LibraryFragment reads them: flLibrary is the back button (llBtnBack) and viewPager the pager
 * (vpLibrary).
 */
public abstract class LibraryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ctToolbar;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgGif;
    /**
     * Binding of the included item_shimmer_ads_120dp_library, shown while the banner loads.
     */
    @NonNull
    public final EmptyBaseBinding includedItemShimmer;
    @NonNull
    public final LinearLayout flLibrary;
    @NonNull
    public final LinearLayout llBtnVip;
    @NonNull
    public final LinearLayout lnAds;
    @NonNull
    public final RelativeLayout rlAds;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextViewProtestRiotRegular textViewProtestRiotRegular;
    @NonNull
    public final TabLayout tlLibrary;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters follow the layout ids in name order (ctToolbar … vpLibrary), which is the order
     * LibraryBindingImpl passes them in.
     */
    protected LibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout ctToolbar, ImageView imgBack, ImageView imgGif, EmptyBaseBinding includedItemShimmer
            , LinearLayout flLibrary, LinearLayout llBtnVip, LinearLayout lnAds, RelativeLayout rlAds
            , ShimmerFrameLayout shimmerLayout, TextViewProtestRiotRegular textViewProtestRiotRegular
            , TabLayout tlLibrary, ViewPager2 viewPager) {
        // _localFieldCount is passed on unchanged, and the base class sizes its tracking of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctToolbar = ctToolbar;
        this.imgBack = imgBack;
        this.imgGif = imgGif;
        // Stores the included binding, not its root view, so its views are reached through that
        // binding's own fields.
        this.includedItemShimmer = includedItemShimmer;
        // Arguments are matched by position. flLibrary, llBtnVip and lnAds share a type, so
        // swapping them at the call site would still compile and attach the wrong views.
        this.flLibrary = flLibrary;
        this.llBtnVip = llBtnVip;
        this.lnAds = lnAds;
        this.rlAds = rlAds;
        this.shimmerLayout = shimmerLayout;
        this.textViewProtestRiotRegular = textViewProtestRiotRegular;
        this.tlLibrary = tlLibrary;
        this.viewPager = viewPager;
    }
}
