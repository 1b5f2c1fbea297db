/*
 * Binds the ads shimmer layout, a RelativeLayout root that holds a shimmer frame, an ads container
 * and an included shimmer item layout. A static table tells mapBindings which view goes into which
 * slot of a five-entry array, and the constructor passes those views to the superclass and
 * registers the included child binding. No variables or observable fields are bound, so each
 * rebind only clears the dirty flag and runs the child's pending bindings. The constructor ends by
 * calling invalidateAll, so a first binding pass is always scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class AdsShimmerBindingImpl extends AdsShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root RelativeLayout, 1 is the LinearLayout that hosts the include,
        // 2 is the included binding, and 3 and 4 are the two views with ids. The include is placed
        // under slot 1, and its binding lands in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"item_shimmer_ads_200dp"}, new int[]{2}, new int[]{R.layout.item_shimmer_ads_200dp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerAds, 3);
        sViewsWithIds.put(R.id.lnAds, 4);
    }

    @NonNull
    private final LinearLayout mRootContainer;
    /**
     * -1L marks every bit dirty until the first pass. invalidateAll narrows this to the single bit
     * 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.Nullable
    private final AdShimmerBinding mIncludedAdsShimmer;

    public AdsShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includedLayouts, sViewsWithIds));
    }

    private AdsShimmerBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // A local field count of 0 means this binding observes no fields. Slots 4, 0 and 3 become
        // the superclass's ads container, root layout and shimmer view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (ShimmerFrameLayout) bindings[3]
        );
        this.mRootContainer = (LinearLayout) bindings[1];
        // mapBindings found this view by its tag, so the tag is cleared once the view is stored.
        this.mRootContainer.setTag(null);
        this.mIncludedAdsShimmer = (AdShimmerBinding) bindings[2];
        // Registers the included layout as a child binding so that it follows this binding's
        // rebinding and lifecycle.
        setContainedBinding(mIncludedAdsShimmer);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate()
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes one call refresh the whole tree.
        mIncludedAdsShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work here.
        if (mIncludedAdsShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings during this same pass.
        ViewDataBinding.executeBindingsOn(mIncludedAdsShimmer);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
