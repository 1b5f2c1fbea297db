/*
 * Binds a layout made of a single ConstraintLayout root with no child references, variables or
 * observed fields. mapBindings is called with no id map and a one-slot array, so slot 0, the root,
 * is all it returns. The rebind cycle only sets dirtyFlags in invalidateAll and clears it in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleContainerBinding extends PlainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * No id map is needed: the root is the only view bound, and it sits in slot 0.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;

    private long dirtyFlags;

    public SimpleContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 1 slot, holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
                , INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private SimpleContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // PlainBinding receives no views; the root is kept here in rootLayout.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.rootLayout =  (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has nothing to apply to views and only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
