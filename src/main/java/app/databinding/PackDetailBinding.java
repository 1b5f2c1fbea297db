/*
 * Binds a pack detail screen that nests one included layout, item_shimmer_ads_200dp, inside a
 * LinearLayout. mapBindings fills a 13-slot array once, creating the included layout's binding as
 * it goes. The private constructor passes the id-mapped views to LibraryLayoutBinding and keeps
 * the include's container and binding locally. Every rebind step is chained to the child:
 * invalidateAll marks both bindings, hasPendingBindings reports pending work in either, and
 * executeBindings runs the child's pass after clearing its own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular;
import com.facebook.shimmer.ShimmerFrameLayout;

public class PackDetailBinding extends LibraryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // 13 slots are used: the root at 0, the include container and the include binding at 1 and
        // 2, and the ten ids at 3 to 12.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view at slot 1 (shimmerAdsLayout), and its binding is stored
        // in slot 2. Slots 1 and 2 therefore have no id entries below.
        INCLUDED_LAYOUTS.setIncludes(1
                , new String[]{"item_shimmer_ads_200dp"}
                , new int[]{2}
                , new int[]{R.layout.item_shimmer_ads_200dp});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.ctToolbar, 3);
        VIEW_ID_MAP.put(R.id.tvNamePack, 4);
        VIEW_ID_MAP.put(R.id.llBtnBack, 5);
        VIEW_ID_MAP.put(R.id.imgBack, 6);
        VIEW_ID_MAP.put(R.id.llNative, 7);
        VIEW_ID_MAP.put(R.id.shimmerAds, 8);
        VIEW_ID_MAP.put(R.id.lnAds, 9);
        VIEW_ID_MAP.put(R.id.rcData, 10);
        VIEW_ID_MAP.put(R.id.llNoImage, 11);
        VIEW_ID_MAP.put(R.id.imgNoImage, 12);
    }
    @NonNull
    private final LinearLayout shimmerAdsLayout;
    @Nullable
    private final AdShimmerBinding adsView;
    private long dirtyFlags;

    public PackDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Same slot count as the IncludedLayouts above; the array must be large enough for slot
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13
                , INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private PackDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and follow the superclass parameters, not the slots. Three
        // ConstraintLayouts (slots 0, 3 and 7) and three LinearLayouts share types, so swapping
        // them compiles but fills the wrong fields.
        super(bindingComponent, root, 0

                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[10]
                , (ShimmerFrameLayout) bindings[8]
                , (TextViewProtestRiotRegular) bindings[4]
        );
        this.dirtyFlags = -1L;
        // rootLayout is inherited, not declared here; its plain tag is cleared now that mapping is
        // done.
        this.rootLayout.setTag(null);
        this.shimmerAdsLayout = (LinearLayout) bindings[1];
        // The include's container has its plain tag cleared as well.
        this.shimmerAdsLayout.setTag(null);
        this.adsView = (AdShimmerBinding) bindings[2];
        // Registers adsView as a child of this binding so that its rebind requests are handled
        // through this one.
        setContainedBinding(this.adsView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts. The result is true if either this
        // layout or the include still needs a pass.
        if (adsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The child is marked first, so the single rebind requested next also covers it.
        adsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending pass inside this one, after this binding's own flag
        // is cleared.
        executeBindingsOn(this.adsView);
    }
}
