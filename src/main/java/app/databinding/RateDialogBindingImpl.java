/*
 * Concrete binding for a rating dialog. It maps 17 view ids to slots, lets mapBindings collect
 * those views from the inflated tree, and passes them with the root to AbstractDrawScreenBinding's
 * constructor. It declares no variables or observed fields, so its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;

public class RateDialogBindingImpl extends AbstractDrawScreenBinding
 {

    @Nullable

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 17 follow the order of these ids and slot 0 is the root, which is why 18
        // slots are requested from mapBindings.
        sViewsWithIds.put(R.id.tvExitContent, 1);
        sViewsWithIds.put(R.id.ctRate, 2);
        sViewsWithIds.put(R.id.llExitRateTop, 3);
        sViewsWithIds.put(R.id.llVerySatisfied, 4);
        sViewsWithIds.put(R.id.llSatisfied, 5);
        sViewsWithIds.put(R.id.llFine, 6);
        sViewsWithIds.put(R.id.llExitRateBottom, 7);
        sViewsWithIds.put(R.id.llKindaBad, 8);
        sViewsWithIds.put(R.id.llVeryBad, 9);
        sViewsWithIds.put(R.id.tvCanWriteReview, 10);
        sViewsWithIds.put(R.id.tvSubmitRate, 11);
        sViewsWithIds.put(R.id.editText, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvContent, 14);
        sViewsWithIds.put(R.id.tvStayHere, 15);
        sViewsWithIds.put(R.id.tvExitNow, 16);
        sViewsWithIds.put(R.id.lnAds, 17);
    }

    private long mDirtyFlags = -1L;

    public RateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: the EditText, the
        // third argument, is slot 12, and the TextViewInterSemiBold argument is slot 1,
        // R.id.tvExitContent. Each cast must match the view's real class or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[17]
            , (TextViewInterMedium) bindings[10]
            , (TextView) bindings[14]
            , (TextViewInterSemiBold) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextViewInterMedium) bindings[13]
            );
        // clRoot belongs to the parent and is set only once super returns, so the tag is cleared
        // after that.
        this.clRoot.setTag(null);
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

    /**
     * True while any dirty bit is set, which holds from construction until the first
     * executeBindings.
     */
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

    /**
     * With no expressions to evaluate, binding only resets the flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
