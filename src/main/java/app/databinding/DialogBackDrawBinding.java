/*
 * Exit dialog binding. It maps six views, passes five of them by type to DialogTextBinding and
 * keeps the root itself. After tagging the root it schedules one rebind. The dirty flag is shared
 * by every override under the instance lock and goes from pending to 0 in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

/**
 * Binding for the exit dialog. The layout has no variables, so binding only clears the dirty flag.
 */
public class DialogBackDrawBinding extends DialogTextBinding {

    /**
     * Null, because the dialog layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids take slots 1 to 5. The array size below must stay at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgExitApp, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.btnExit, 4);
        sViewsWithIds.put(R.id.btnStay, 5);
    }
    /**
     * The root is held here rather than passed to the base constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public DialogBackDrawBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBackDrawBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Views are passed in parameter order, not slot order: btnExit at 4 first, tvTitle at 2
        // last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[2]
            );
        // Slot 0 is cast to ConstraintLayout, so the layout's root must be that class or the cast
        // fails during construction.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the plain tag after mapping removes the marker that mapBindings read;
        // setRootTag then links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first and only needed rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the starting -1 and the 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock; requestRebind runs after the lock is released.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flag to 0, so hasPendingBindings is
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
