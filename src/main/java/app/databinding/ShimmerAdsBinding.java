/*
 * Passes the card found through shimmer_ads_button up to ShimmerAdsCardBinding and keeps the root
 * ConstraintLayout here with its tag cleared. invalidateAll then sets the single dirty flag and
 * requests a rebind. executeBindings clears that flag under the same lock that hasPendingBindings
 * reads it with, so the binding reports pending only until the first pass runs. Every setVariable
 * call returns false.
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
 * Binding for item_shimmer_ads_200dp_language: the root in slot 0 and the shimmer card in slot 1.
 * It has no variables, so a rebind only clears the dirty flag.
 */
public class ShimmerAdsBinding extends ShimmerAdsCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_ads_button, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings is true straight after construction.
     */
    private long mDirtyFlags = -1L;

    public ShimmerAdsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShimmerAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
