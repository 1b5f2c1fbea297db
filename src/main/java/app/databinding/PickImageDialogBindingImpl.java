/*
 * Concrete binding for the pick-image dialog. The public constructor has mapBindings collect views
 * by id into a five-slot array. The private constructor casts each slot into the base fields and
 * tags the root. The dirty-flag methods satisfy ViewDataBinding without any variables or
 * expressions to apply.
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

public class PickImageDialogBindingImpl extends PickImageDialogBinding {
    

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the ids
     * use 1 to 4 and the size passed to mapBindings is 5.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                viewIdMap.put(R.id.imgFromCamera, 1);
                viewIdMap.put(R.id.llBtn, 2);
                viewIdMap.put(R.id.btnCancel, 3);
                viewIdMap.put(R.id.btnOk, 4);
    }

    private long dirtyFlags = -1;
    public PickImageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, viewIdMap));
    }
    private PickImageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[2], (ConstraintLayout) bindings[0]);
                // Clears the tag the root carries from the layout, then setRootTag stores this
                // binding on the root view so later lookups can find it.
                this.root.setTag(null);
        setRootTag(root);
                invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags=1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
        }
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
     * Only clears the flag: there are no expressions, so no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
