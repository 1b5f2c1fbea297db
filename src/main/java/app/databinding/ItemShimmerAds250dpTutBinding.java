/*
 * Binds a placeholder layout whose root ConstraintLayout holds one CardView, which the map places
 * in slot 1 through shimmer_ads_button. The constructor collects both views, passes the card up to
 * CardContentBinding, keeps the root, clears its tag and calls invalidateAll. From then on the
 * binding only toggles one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

/**
 * Has no bindable variables and no observed fields, so dirtyFlags is its only changing state.
 */
public class ItemShimmerAds250dpTutBinding extends CardContentBinding {


    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.shimmer_ads_button, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // Non-zero while bindings are pending; starts fully dirty.
    private long dirtyFlags = -1;

    public ItemShimmerAds250dpTutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root at bindings[0] and shimmer_ads_button at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ItemShimmerAds250dpTutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the CardView reaches the superclass; the root ConstraintLayout is kept in this
        // class's own field.
        super(bindingComponent, root, 0, (CardView) bindings[1]);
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
        synchronized (this) {
            // Cleared under the same lock hasPendingBindings reads, so a concurrent call sees
            // either the old value or the cleared one.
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
            // Replaces the initial -1 with 0x1; either value keeps hasPendingBindings true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, which tells the caller that the variable was not set.
        return false;
    }

    /**
     * Field changes are not observed by this layout.
     */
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
