/*
 * Declares an abstract binding base that holds public, final references to the views and nested
 * bindings of one inflated layout. These are ConstraintLayouts, LinearLayouts, an ImageView and
 * text views, a RecyclerView, a RelativeLayout, a TabLayout with a ViewPager2, three
 * ShimmerFrameLayouts and seven nested binding objects. A subclass constructor locates them and
 * passes them in. The constructor forwards the observed-field count to ViewDataBinding and then
 * stores each reference once. Callers read the fields directly, and nothing here changes them
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so an instance exists only through a subclass constructor that supplies every
 * reference.
 */
public abstract class MainScreenBindingBase extends ViewDataBinding {
    /**
     * Every field is public and final: it is set exactly once in the constructor, can be read by
     * any caller and is never reassigned.
     */
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final ConstraintLayout backLayout;
    @NonNull
    public final ConstraintLayout vipLayout;
    @NonNull
    public final ConstraintLayout gotoSketchLayout;
    @NonNull
    public final ConstraintLayout gotoTraceLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout btnBackLayout;
    @NonNull
    public final LinearLayout btnVipLayout;
    @NonNull
    public final LinearLayout sketchTextLayout;
    @NonNull
    public final ConstraintLayout llNative;
    @NonNull
    public final ConstraintLayout trendingLayout;
    /**
     * menuBack through menuOther, like toolbarItem, are binding objects rather than views, so the
     * views they wrap are reached through them.
     */
    @NonNull
    public final ShimmerListBaseBinding menuBack;
    @NonNull
    public final ShimmerListBaseBinding menuVip;
    @NonNull
    public final ShimmerListBaseBinding menuSketch;
    @NonNull
    public final ShimmerListBaseBinding menuTrace;
    @NonNull
    public final ShimmerListBaseBinding menuTrending;
    @NonNull
    public final ShimmerListBaseBinding menuOther;
    @NonNull
    public final LinearLayout textLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout adsLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerAds;
    /**
     * toolbarItem is a ShimmerCategoryBinding, a different binding type from the six
     * ShimmerListBaseBinding fields above.
     */
    @NonNull
    public final ShimmerCategoryBinding toolbarItem;
    @NonNull
    public final ShimmerFrameLayout shimmerLayoutViewPager;
    @NonNull
    public final ShimmerFrameLayout shimmerTab;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextViewInterSemiBold nameText;
    @NonNull
    public final TextViewProtestRiotRegular protestTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The views are assigned to fields in declaration order, so a subclass must pass views
     * in exactly this sequence. Swapping two views of the same type compiles but binds the wrong
     * view.
     */
    protected MainScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout toolbarLayout, ConstraintLayout backLayout, ConstraintLayout vipLayout, ConstraintLayout gotoSketchLayout, ConstraintLayout gotoTraceLayout, ImageView iconImage, LinearLayout btnBackLayout, LinearLayout btnVipLayout, LinearLayout sketchTextLayout, ConstraintLayout llNative, ConstraintLayout trendingLayout, ShimmerListBaseBinding menuBack, ShimmerListBaseBinding menuVip, ShimmerListBaseBinding menuSketch, ShimmerListBaseBinding menuTrace, ShimmerListBaseBinding menuTrending, ShimmerListBaseBinding menuOther, LinearLayout textLayout, RecyclerView recyclerView, RelativeLayout adsLayout, ShimmerFrameLayout shimmerAds, ShimmerCategoryBinding toolbarItem, ShimmerFrameLayout shimmerLayoutViewPager, ShimmerFrameLayout shimmerTab, TabLayout tabLayout, TextViewInterSemiBold nameText, TextViewProtestRiotRegular protestTitle, View divider, ViewPager2 viewPager) {
        // _localFieldCount is the number of observable local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments only copy references; nothing is inflated, found or changed here, so
        // each argument must already be the matching view of the inflated layout. The @NonNull
        // marks are not checked, so a null argument would be stored as null.
        this.toolbarLayout = toolbarLayout;
        this.backLayout = backLayout;
        this.vipLayout = vipLayout;
        this.gotoSketchLayout = gotoSketchLayout;
        this.gotoTraceLayout = gotoTraceLayout;
        this.iconImage = iconImage;
        this.btnBackLayout = btnBackLayout;
        this.btnVipLayout = btnVipLayout;
        this.sketchTextLayout = sketchTextLayout;
        this.llNative = llNative;
        this.trendingLayout = trendingLayout;
        this.menuBack = menuBack;
        this.menuVip = menuVip;
        this.menuSketch = menuSketch;
        this.menuTrace = menuTrace;
        this.menuTrending = menuTrending;
        this.menuOther = menuOther;
        this.textLayout = textLayout;
        this.recyclerView = recyclerView;
        this.adsLayout = adsLayout;
        this.shimmerAds = shimmerAds;
        this.toolbarItem = toolbarItem;
        this.shimmerLayoutViewPager = shimmerLayoutViewPager;
        this.shimmerTab = shimmerTab;
        // tabLayout and viewPager are stored separately; nothing here connects the tabs to the
        // pager's pages.
        this.tabLayout = tabLayout;
        this.nameText = nameText;
        this.protestTitle = protestTitle;
        this.divider = divider;
        // Every field is set only once this last assignment runs, so a subclass may use the fields
        // only after its super call returns.
        this.viewPager = viewPager;
    }
}
