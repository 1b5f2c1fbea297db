/*
 * Binds a seven-view dialog layout. The public constructor has mapBindings walk the inflated tree
 * and collect the root plus six id-tagged views into an array, and the private constructor hands
 * them to the base class by position. The layout has no variables or observed fields, so the
 * binding cycle only tracks a dirty flag: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

public class BecomeVipDialogBinding extends BecomeVipDialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 6 and the array size passed to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBecomeAVip, 1);
        sViewsWithIds.put(R.id.imgPremium, 2);
        sViewsWithIds.put(R.id.llText, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.llBtnOk, 6);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it. It is read and written only under this instance's lock.
     */
    private long mDirtyFlags = -1L;
    public BecomeVipDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BecomeVipDialogBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Arguments are matched by position with the base constructor, and each index reads the
        // view mapBindings stored for that id. For example, contentLayout gets slot 3 (llText),
        // contentText gets slot 5 (tv_content) and boldTitle gets slot 4 (tv_title). A view of the
        // wrong class at a slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold) bindings[4]
            );
        // Clears the root layout's binding tag before setRootTag attaches this binding to root, so
        // the binding can later be looked up from the view. invalidateAll then queues the first
        // binding pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, nothing is stored, and the result is
        // always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flag is the whole pass, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
