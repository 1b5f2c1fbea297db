package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Screen binding with one include: its own flags use two bits, and the include also counts toward
 * pending state.
 */
public class SketchScreenBinding extends StickerEditorContentBinding {


    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    // R is written out in full: a simple R could resolve to an inherited field.
    static {
        // 27 matches the count given to mapBindings, one past the highest viewIdMap index, 26.
        includedLayouts = new IncludedLayouts(27);
        // Index 1 named here is absent from viewIdMap, and bindings[1] is the slot cast to
        // AdjustPanelBinding below.
        includedLayouts.setIncludes(0, new String[]{"layout_function_bar_style"}
                , new int[]{1}, new int[]{com.melbeto.jalrilio.ardraw.R.layout.layout_function_bar_style});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.stkSketch, 2);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.rlShowCaseObject, 3);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.imgShowCaseObject, 4);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.ctToolbar, 5);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.llBtnBack, 6);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.imgBack, 7);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.llBtnHideView, 8);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.imgHideView, 9);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.animPhoto, 10);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.llFunctionBar, 11);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.llBtnDrawStyle, 12);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.imgDrawStyle, 13);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.llBtnDrawBackground, 14);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.imgDrawBackground, 15);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.llBtnDrawColor, 16);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.imgDrawColor, 17);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.llBtnDrawFlip, 18);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.imgDrawFlip, 19);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.llBtnDrawLock, 20);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.imgDrawLock, 21);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.ctAds, 22);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.lnBannerAds, 23);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.lnSizeNativeAds, 24);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.llNativeAdsBG, 25);
        viewIdMap.put(com.melbeto.jalrilio.ardraw.R.id.llNativeAdsFG, 26);
    }

    // Bit 0: included layout changed; bit 1: everything invalidated.
    private long dirtyFlags = -1;

    public SketchScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
    }

    private SketchScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 where the other bindings here pass 0, matching the one include onFieldChange
        // handles as variableId 0. Arguments are positional, and with thirteen LinearLayouts and
        // eight ImageViews a swapped index still compiles.
        super(bindingComponent, root, 1, (LinearLayout) bindings[10], (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (ImageView) bindings[7],
                (ImageView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[19],
                (ImageView) bindings[21], (ImageView) bindings[13], (ImageView) bindings[9],
                (ImageView) bindings[4], (AdjustPanelBinding) bindings[1], (LinearLayout) bindings[6],
                (LinearLayout) bindings[14], (LinearLayout) bindings[16], (LinearLayout) bindings[18],
                (LinearLayout) bindings[20], (LinearLayout) bindings[12], (LinearLayout) bindings[8],
                (LinearLayout) bindings[11], (LinearLayout) bindings[25], (LinearLayout) bindings[26],
                (LinearLayout) bindings[23], (LinearLayout) bindings[24], (RelativeLayout) bindings[3],
                (StickerView) bindings[2]);
        ctMain.setTag(null);
        setContainedBinding(layoutColorChange);
        setRootTag(root);
        // marks all variables and views in dirty state and requests a new rebind.
        invalidateAll();
    }

    /**
     * Clears the pending-binding flags and executes the included layout's bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs outside the lock, after this binding's own flags are already cleared.
        ViewDataBinding
                .executeBindingsOn(layoutColorChange);
    }

    /**
     * Invalidates all variables and views.
     */
    @Override
    public void invalidateAll() {
        // marks all variables and views in dirty state
        synchronized (this) {
            // Sets bit 1 only; bit 0 is left for changes reported by the include.
            dirtyFlags = 0x2L;
        }
        // The include is invalidated too, because hasPendingBindings also reports its pending
        // state.
        layoutColorChange.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * Marks this binding dirty when the included layout reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // localFieldId 0 is the included AdjustPanelBinding; any other id falls through to
                // false.
                return onLayoutFunctionBarChanged((AdjustPanelBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onLayoutFunctionBarChanged(AdjustPanelBinding layoutFunctionBar, int fieldId) {
        // Only field id 0 marks this binding dirty; other ids are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Returns whether this binding or the included layout has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so the include is polled without holding this binding's
        // monitor.
        if (layoutColorChange.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
