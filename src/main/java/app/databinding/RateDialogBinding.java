/*
 * Maps the rate dialog into three slots, hands the star bar and the send button to
 * AbstractRateBinding, and keeps the root ConstraintLayout itself. The constructor clears the
 * root's tag, sets the root tag and calls invalidateAll. After that the only state is mDirtyFlags:
 * it is set to 0x1 with a rebind request, cleared by executeBindings, and read by
 * hasPendingBindings under the same lock.
 */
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
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binds the rate dialog (dialog_rate_app): a star bar and the button that sends the rating.
 * Declares no variables.
 */
public class RateDialogBinding extends AbstractRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array; the root takes index 0.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scaleRatingBar, 1);
        sViewsWithIds.put(R.id.tvRateNow, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1 so the dialog counts as pending even before invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two mapped ids, and the casts in the private constructor read
        // slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScaleRatingBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is rejected with false, so setting a variable on this binding has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
