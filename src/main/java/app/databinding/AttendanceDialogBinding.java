/*
 * Binds the attendance dialog layout to typed view fields. A static table gives four view ids
 * slots 1 to 4 in the array that mapBindings fills from the root view, and slot 0 holds the root
 * ConstraintLayout. The private constructor casts those slots into the parent class's fields. The
 * layout has no variables or observed fields, so rebinding only sets and clears one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.jalrilio.ardraw.R;

public class AttendanceDialogBinding extends AbstractColorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, which has every bit set, so the binding counts as pending until the first
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Each slot number here must stay below the array size of 5 passed to mapBindings. Adding
        // a view means raising both.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imgAttendanceDialog, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.llBtnOk, 4);
    }

    public AttendanceDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root at slot 0 plus the four id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AttendanceDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Each slot is cast to the type the parent
        // constructor expects at that position, so reordering the arguments would put the wrong
        // view in each field.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (loic.teillard.colortextview.ColorTextView) bindings[3]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then tags the root with this binding so the binding
        // can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses. Assigning it rather than OR-ing it
            // discards any earlier state.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so a flag set there is not
        // lost halfway through a clear.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


}
