/*
 * Binds a layout that is a ConstraintLayout root with no other mapped views. The root is kept
 * privately, and no views reach EmptyBaseBinding. A rebind does nothing except set and clear the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class RootLayoutBinding extends EmptyBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no child view has an id to map; the root in slot 0 is the only entry, hence the
     * count of 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long _dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    public RootLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(_dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default: return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            _dirtyFlags = 0;
        }
    }
    private RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views and a local field count of 0, matching an onFieldChange that handles no
        // field id.
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind; executeBindings then only clears it.
        invalidateAll();
    }
}
