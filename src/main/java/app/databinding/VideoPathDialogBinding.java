package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;

/**
 * Binding for a layout with no variables: dirtyFlags is its only state, and M observes nothing.
 */
public class VideoPathDialogBinding extends DialogContentBinding {


    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.tvPath, 2);
        viewIdMap.put(R.id.tvPathVideo, 3);
        viewIdMap.put(R.id.constraintLayout2, 4);
        viewIdMap.put(R.id.btnCancel, 5);
        viewIdMap.put(R.id.btnWatch, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // Non-zero while bindings are pending; starts fully dirty.
    private long dirtyFlags = -1;

    public VideoPathDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers bindings[0] for the root plus the six ids mapped 1 to 6 in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private VideoPathDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass by their viewIdMap index, so renumbering an id means changing
        // its index here too.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], (TextViewInterBold) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // marks all variables and views in dirty state and requests a new rebind.
        invalidateAll();
    }

    /**
     * Clears the pending-binding flags; this layout has no bound variables.
     */
    @Override
    protected void executeBindings() {
        // The lock pairs with hasPendingBindings, so a clear made here is seen by a
        // hasPendingBindings call on another thread.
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
            // Narrows the initial -1 to a single bit; hasPendingBindings treats any non-zero value
            // as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Field changes are not observed by this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
