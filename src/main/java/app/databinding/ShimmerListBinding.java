package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

public class ShimmerListBinding extends ShimmerListBaseBinding {


    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lnShimmer, 1);
    }

    // Non-zero while bindings are pending; starts fully dirty.
    private long dirtyFlags = -1;

    public ShimmerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root card at bindings[0] and lnShimmer at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ShimmerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView is both bindings[0] and the superclass's cardView, so its tag is
        // cleared through that field.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (CardView) bindings[0]);
        cardView.setTag(null);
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
            // Any non-zero value, including the starting -1 and this 0x1, makes
            // hasPendingBindings report pending bindings.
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
        // No variables are observed, so every change report is declined.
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
