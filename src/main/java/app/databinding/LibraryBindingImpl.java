/*
 * Binds the library screen: a toolbar with back and VIP buttons, a tab layout, a ViewPager2, an ad
 * area and a shimmer frame that includes a shimmer item layout. mapBindings fills a 13-slot array
 * from the static tables, and the constructor passes the slots to the superclass, registers the
 * included binding and schedules the first pass. Unlike the simpler bindings, this one observes
 * the included binding as local field 0. When that child reports a change to all of its
 * properties, onFieldChange sets dirty bit 0x1, while invalidateAll sets bit 0x2. Each pass clears
 * the flags and runs the child's bindings.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.BR;
import com.melbeto.jalrilio.ardraw.R;

public class LibraryBindingImpl extends LibraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 is the shimmer frame that hosts the include, slot 2 is the
        // included binding and slots 3 to 12 are the ids below.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(1, new String[]{"item_shimmer_ads_120dp_library"}, new int[]{2}, new int[]{R.layout.item_shimmer_ads_120dp_library});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctToolbar, 3);
        sViewsWithIds.put(R.id.textViewProtestRiotRegular, 4);
        sViewsWithIds.put(R.id.llBtnBack, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.llBtnVip, 7);
        sViewsWithIds.put(R.id.imgGif, 8);
        sViewsWithIds.put(R.id.tlLibrary, 9);
        sViewsWithIds.put(R.id.rlAds, 10);
        sViewsWithIds.put(R.id.lnAds, 11);
        sViewsWithIds.put(R.id.vpLibrary, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootContainer;
    /**
     * Bit 0x1 means the child reported a change and bit 0x2 means a full invalidate. -1L sets both
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included shimmer binding, the only field this class observes. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedItemShimmer((EmptyBaseBinding) object, fieldId);
        }
        return false;
    }

    public LibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13,
                includedLayouts, sViewsWithIds));
    }

    private LibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                               Object[] bindings) {
        // A local field count of 1 reserves the slot for observing the included binding. The casts
        // are grouped by type, and each must line up with the superclass parameter at the same
        // position, such as slot 2 as the included binding and slot 1 as the shimmer frame.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (EmptyBaseBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[9]
                , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        );
        // includedItemShimmer is set by the superclass constructor, so it can only be registered
        // after super returns.
        setContainedBinding(includedItemShimmer);
        this.mRootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootContainer.setTag(null);
        // Slot 1 was tagged for mapBindings because it hosts the include. Its tag is cleared here
        // like the root's.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // invalidate()
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than OR-ing them, so an earlier 0x1 from the child
            // is dropped. The full pass covers that change anyway.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means one call refreshes the included shimmer layout.
        includedItemShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending work for this binding.
        if (includedItemShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and the child is then executed in the same pass.
        ViewDataBinding.executeBindingsOn(includedItemShimmer);
    }

    private boolean onChangeIncludedItemShimmer(EmptyBaseBinding IncludedItemShimmer, int fieldId) {
        switch (fieldId) {
            // Only a change to all of the child's properties (BR._all) marks this binding dirty.
            // For example, starting from 0 the flags become 0x1 and hasPendingBindings turns true.
            // Any other fieldId returns false and changes nothing.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
