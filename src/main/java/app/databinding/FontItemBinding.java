/*
 * Binding for a font row. Three views are mapped and passed to ImageTextBinding in its parameter
 * order, and the root is tagged before a first rebind is scheduled. One dirty flag, guarded by the
 * instance lock, shows whether a binding pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

/**
 * Binding for one font row (item_fonts): the row's root, the font sample text and the download
 * mark. No variables, so a binding pass only clears the dirty flag.
 */
public class FontItemBinding extends ImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the sample text and the download mark take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFont, 1);
        sViewsWithIds.put(R.id.imgDownload, 2);
    }

    private long mDirtyFlags = -1L;

    public FontItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FontItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order: the root comes from 0, the download
        // mark from 2 and the sample text from 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Runs after super, as Java requires; clearing rootLayout's tag removes the marker used
        // while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks a pending pass.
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
        // There are no variables, so this returns false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to fill, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
