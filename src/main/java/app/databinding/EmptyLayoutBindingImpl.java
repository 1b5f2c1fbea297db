/*
 * Binds a layout whose only bound view is its root ConstraintLayout. Nothing is mapped by id and
 * nothing is included, so mapBindings returns a one-slot array. The binding's state is a single
 * dirty flag that invalidateAll sets and executeBindings clears. The constructor calls
 * invalidateAll, so one empty pass is always scheduled.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyLayoutBindingImpl extends EmptyLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both tables are null, so mapBindings only records the tagged root.
        includedLayouts = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootContainer;
    /**
     * -1L counts as pending until the first executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public EmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // A size of 1 is just slot 0 for the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1,
                includedLayouts, sViewsWithIds));
    }

    private EmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                                   Object[] bindings) {
        // The superclass declares no view fields, so only the field count of 0 is passed.
        super(bindingComponent, root, 0
        );
        this.mRootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag mapBindings used to find the root is cleared once the root is captured.
        this.mRootContainer.setTag(null);
        setRootTag(root);
        // invalidate()
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one state bit and then asks for a pass. Nothing is re-evaluated, because
            // no expressions exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means construction or an invalidateAll call happened after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
