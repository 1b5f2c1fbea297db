package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewLtim;

public class PackItemBinding extends ItemTextBinding {


    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvNamePack, 1);
        viewIdMap.put(R.id.imgThumbPack, 2);
    }

    // Non-zero while bindings are pending; starts fully dirty.
    private long dirtyFlags = -1;

    public PackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root at bindings[0] and the two ids mapped to 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private PackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the dialog bindings, this class keeps no root field of its own; the root
        // RelativeLayout goes to the superclass.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[0], (TextViewLtim) bindings[1]);
        itemLayout.setTag(null);
        setRootTag(root);
        // marks all variables and views in dirty state and requests a new rebind.
        invalidateAll();
    }

    /**
     * Clears the pending-binding flags; this layout has no bound variables.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Invalidates all variables and views.
     */
    @Override
    public void invalidateAll() {
        // marks all variables and views in dirty state
        synchronized (this) {
            // Any non-zero value counts as pending in hasPendingBindings, and both the
            // starting -1 and this 0x1 qualify.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Field changes are not observed by this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observed, so field changes never set dirtyFlags.
        return false;
    }

    /**
     * Retrieves the variables` dirty flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
