/*
 * Keeps a placeholder card binding in step with the data binding rebind cycle while binding no
 * data. Construction maps two views, hands the card to CardItemBaseBinding, clears the root's tag
 * and calls invalidateAll, which sets the dirty flag to 1 and requests a rebind. When the rebind
 * runs, executeBindings resets the flag to 0, and hasPendingBindings then reports false until
 * invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.jalrilio.ardraw.R;

/**
 * Binding for the shimmer ad button placeholder: a root ConstraintLayout with one CardView at slot
 * 1. No variables are bound.
 */
public class ItemShimmerAds300dpBinding extends CardItemBaseBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_ads_button, 1);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, so the binding reports pending until invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemShimmerAds300dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 is the root and slot 1 is the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    private ItemShimmerAds300dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a first pass, and the pending state clears once it runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id by returning false, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // Always returns false because there are no observed fields, so no change requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
