/*
 * Maps a 23-slot layout into typed references for HomeScreenBaseBinding, including one nested
 * EmptyBinding for an included layout, and keeps that child in step with this binding. The child
 * is the single observed local field, so a change it reports sets a dirty bit here.
 * hasPendingBindings, invalidateAll and executeBindings each also act on the child, so one call on
 * the parent checks, invalidates or runs the child too. No variables are accepted and no views are
 * bound from data, so a rebind only clears flags and executes the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular;
import com.facebook.shimmer.ShimmerFrameLayout;

public class MainScreenBinding extends HomeScreenBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Value 1 marks a change reported by the included binding, and value 2 is set by
     * invalidateAll. The starting value of -1 marks everything as pending at construction.
     */
    private long _dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The shimmer ads layout is included at bindings index 2, inside the view at index 1.
        sIncludes = new IncludedLayouts(23);
        // Registers one include: the named layout fills slot 2 and is found under the view in slot
        // 1. The size of 23 matches the count given to mapBindings.
        sIncludes.setIncludes(1, new String[]{"item_shimmer_ads_150dp_choose_draw"}, new int[]{2},
                new int[]{com.melbeto.jalrilio.ardraw.R.layout.item_shimmer_ads_150dp_choose_draw});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 22 come from ids. Slots 0, 1 and 2 are the root, the include's parent and the
        // included layout, none of which has an entry here.
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ctToolbar, 3);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.textViewProtestRiotRegular, 4);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnBack, 5);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgBack, 6);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnVip, 7);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgGif, 8);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.rlAds, 9);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.lnAds, 10);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnGotoSketch, 11);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgSketch, 12);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llSketchText, 13);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgGotoSketch, 14);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llTrending, 15);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.tvTrending, 16);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnGotoTrace, 17);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgTrace, 18);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llTraceText, 19);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.cvData, 20);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.tvText, 21);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgData, 22);
    }

    public MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private boolean onShimmerBindingChanged(EmptyBinding shimmerBinding, int fieldId) {
        switch (fieldId) {
            // Only the catch-all BR._all notification marks this binding dirty. Any other field id
            // from the child falls through and returns false, so no rebind is requested for it.
            case com.melbeto.jalrilio.ardraw.BR._all: {
                synchronized(this) {
                    _dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(_dirtyFlags != 0){
                return true;
            }
        }
        // Reports pending work even when only the child is dirty and this binding's own flags are
        // clear.
        if (includedAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 2;
        }
        // Invalidates the child as well, so the rebind that follows finds the child dirty and runs
        // it again.
        includedAds.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            // Local field 0, the single field counted by the 1 passed to the base constructor,
            // carries the included binding's notifications.
            case 0: return onShimmerBindingChanged((EmptyBinding) object, fieldId);
            default: return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            _dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this binding's own flags have been
        // cleared.
        executeBindingsOn(includedAds);
    }
    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one slot for the included binding. Views go in
        // base-constructor order: for example, ctToolbar's slot 3 comes first, and the included
        // binding from slot 2 is ninth.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (CardView) bindings[20], (ImageView) bindings[6], (ImageView) bindings[22],
                (ImageView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[12], (ImageView) bindings[18], (EmptyBinding) bindings[2],
                (LinearLayout) bindings[5], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[17], (LinearLayout) bindings[7],
                (LinearLayout) bindings[13], (LinearLayout) bindings[19], (LinearLayout) bindings[15], (LinearLayout) bindings[10],
                (RelativeLayout) bindings[9], (ShimmerFrameLayout) bindings[1], (TextViewProtestRiotRegular) bindings[4],
                (TextView) bindings[21], (TextView) bindings[16]);
        // Registers the included binding as contained by this one, before the first invalidateAll
        // at the end of the constructor.
        setContainedBinding(includedAds);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        // The include's parent view, from slot 1, has its tag cleared after mapping, like the
        // root's.
        shimmerAds.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
