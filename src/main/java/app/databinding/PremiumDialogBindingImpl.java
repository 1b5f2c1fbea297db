/*
 * Concrete binding that looks up a premium dialog's views by id and passes them to
 * AbstractBottomBarBinding's constructor. It declares no variables or observed fields.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;

public class PremiumDialogBindingImpl extends AbstractBottomBarBinding
 {

    @Nullable

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 map to these ids and slot 0 is the root, so mapBindings is called with 5
        // slots.
        sViewsWithIds.put(R.id.imgPremium, 1);
        sViewsWithIds.put(R.id.llText, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.llBtnOk, 4);
    }

    private long mDirtyFlags = -1L;

    public PremiumDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PremiumDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call receives slots 0, 1, 4, 2 and 3 in that order. Both TextViewInterBold
        // arguments come from slots 4 and 3, so swapping those lines would pass the llBtnOk view
        // where the tv_content view is expected, with no compile error.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextViewInterBold) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextViewInterBold) bindings[3]
            );
        // clContainer is a field of the parent class, so its tag is cleared only after super has
        // set it.
        this.clContainer.setTag(null);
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
