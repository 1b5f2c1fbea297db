/*
 * Binds the style panel layout and hands all of its views to AdjustPanelBinding. The views are a
 * root ConstraintLayout, edge and opacity rows that each hold a label and an AppCompatSeekBar, and
 * object, origin, solid and hollow option rows with labels. The layout has no variables or
 * observed fields, so its rebind cycle is only a dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

public class StyleBindingImpl extends AdjustPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 14 and the root is slot 0, hence the count of 15 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llStyleSeekbar, 1);
        sViewsWithIds.put(R.id.llEdge, 2);
        sViewsWithIds.put(R.id.tvEdge, 3);
        sViewsWithIds.put(R.id.sbEdge, 4);
        sViewsWithIds.put(R.id.llOpacity, 5);
        sViewsWithIds.put(R.id.tvOpacity, 6);
        sViewsWithIds.put(R.id.sbOpacity, 7);
        sViewsWithIds.put(R.id.llStyleObject, 8);
        sViewsWithIds.put(R.id.llStyleOrigin, 9);
        sViewsWithIds.put(R.id.tvOrigin, 10);
        sViewsWithIds.put(R.id.llStyleSolid, 11);
        sViewsWithIds.put(R.id.tvSolid, 12);
        sViewsWithIds.put(R.id.llStyleHollow, 13);
        sViewsWithIds.put(R.id.tvHollow, 14);
    }

    public StyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed to the parent first and kept there as rootLayout. The
        // rest follow the parent's order, for example slot 4 (sbEdge) and slot 7 (sbOpacity) as
        // the two seek bars. All fifteen slots appear exactly once.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[3]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[14]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[6]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[10]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[12]
            );
        // Clears the root's tag, links this binding to the root and requests the first pass.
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
                // Setting exactly 1 is enough because a single flag covers the whole layout; there
                // are no separate bits to combine.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass binds nothing, so it only clears the flag, and hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
