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
 * Base for the main screen binding. Subclasses pass each view or included binding once, and the
 * fields never change after construction.
 */
public abstract class MainScreenBindingBase extends ViewDataBinding {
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
    /**
     * Typed as ConstraintLayout, unlike sketchTextLayout, so a subclass must cast that view
     * accordingly.
     */
    @NonNull
    public final ConstraintLayout llNative;
    @NonNull
    public final ConstraintLayout trendingLayout;
    /**
     * The ShimmerListBaseBinding and ShimmerCategoryBinding fields hold included layouts' bindings
     * rather than views.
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
     * root3 to root31 are assigned to fields in declaration order, so a subclass must pass views
     * in exactly this sequence. Swapping two views of the same type compiles but binds the wrong
     * view.
     */
    protected MainScreenBindingBase(Object root0, View root1, int root2, ConstraintLayout root3, ConstraintLayout root4, ConstraintLayout root5, ConstraintLayout root6, ConstraintLayout root7, ImageView root8, LinearLayout root9, LinearLayout root10, LinearLayout root11, ConstraintLayout root12, ConstraintLayout root13, ShimmerListBaseBinding root14, ShimmerListBaseBinding root15, ShimmerListBaseBinding root16, ShimmerListBaseBinding root17, ShimmerListBaseBinding root18, ShimmerListBaseBinding root19, LinearLayout root20, RecyclerView root21, RelativeLayout root22, ShimmerFrameLayout root23, ShimmerCategoryBinding root24, ShimmerFrameLayout root25, ShimmerFrameLayout root26, TabLayout root27, TextViewInterSemiBold root28, TextViewProtestRiotRegular root29, View root30, ViewPager2 root31) {
        // root0 is the binding component, root1 the root view, and root2 the number of observable
        // local fields the subclass tracks.
        super(root0, root1, root2);
        this.toolbarLayout = root3;
        this.backLayout = root4;
        this.vipLayout = root5;
        this.gotoSketchLayout = root6;
        this.gotoTraceLayout = root7;
        this.iconImage = root8;
        this.btnBackLayout = root9;
        this.btnVipLayout = root10;
        this.sketchTextLayout = root11;
        this.llNative = root12;
        this.trendingLayout = root13;
        this.menuBack = root14;
        this.menuVip = root15;
        this.menuSketch = root16;
        this.menuTrace = root17;
        this.menuTrending = root18;
        this.menuOther = root19;
        this.textLayout = root20;
        this.recyclerView = root21;
        this.adsLayout = root22;
        this.shimmerAds = root23;
        this.toolbarItem = root24;
        this.shimmerLayoutViewPager = root25;
        this.shimmerTab = root26;
        this.tabLayout = root27;
        this.nameText = root28;
        this.protestTitle = root29;
        this.divider = root30;
        this.viewPager = root31;
    }
}
