/*
 * Finds the colour picker dialog's views in an inflated root and hands them to
 * ColorPickerDialogBinding. The static id table tells mapBindings which slot of the bindings array
 * each view lands in, with slot 0 being the root ConstraintLayout. The private constructor then
 * casts every slot to its view type. The layout declares no variables or observed fields, so the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.jalrilio.ardraw.R;

public class ColorPickerDialogBindingImpl extends ColorPickerDialogBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Each id maps to a fixed slot from 1 to 6, and the constructor reads the views back by
        // these numbers, so changing a slot here means changing its cast there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorPickerView, 1);
        sViewsWithIds.put(R.id.lnlAlpha, 2);
        sViewsWithIds.put(R.id.alphaSlideBar, 3);
        sViewsWithIds.put(R.id.lnlBrightNess, 4);
        sViewsWithIds.put(R.id.brightnessSlide, 5);
        sViewsWithIds.put(R.id.llbtnApply, 6);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until its first
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ColorPickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root slot plus the six id slots, so it must stay one above the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private ColorPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up in the parent's parameter order, not in slot order: alpha slider 3,
        // brightness slider 5, picker 1, apply 6, alpha row 2, brightness row 4.
        super(bindingComponent, root, 0
                , (com.skydoves.colorpickerview.sliders.AlphaSlideBar) bindings[3]
                , (com.skydoves.colorpickerview.sliders.BrightnessSlideBar) bindings[5]
                , (com.skydoves.colorpickerview.ColorPickerView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
