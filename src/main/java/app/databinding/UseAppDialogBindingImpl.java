/*
 * Concrete binding for the use-app dialog. mapBindings collects the root plus four id-mapped views
 * into a five-slot array. The private constructor casts them into the base fields and keeps the
 * root ConstraintLayout in a private field. The dirty-flag methods only track whether a rebind is
 * pending, since no variables exist.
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
import androidx.viewpager2.widget.ViewPager2;

import com.melbeto.jalrilio.ardraw.R;

import me.relex.circleindicator.CircleIndicator3;

public class UseAppDialogBindingImpl extends UseAppDialogBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 3 belongs to ciDialogUseApp, which the constructor passes as the indicator
        // argument, so the id and the field name differ.
        viewIdMap.put(R.id.llBtnClose, 1);
        viewIdMap.put(R.id.imgBack, 2);
        viewIdMap.put(R.id.ciDialogUseApp, 3);
        viewIdMap.put(R.id.vpUseApp, 4);
    }

    /**
     * Held here because the base declares no field for the root view, which mapBindings puts at
     * slot 0.
     */
    @NonNull
    private final ConstraintLayout root;
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll narrows the
     * value to 1.
     */
    private long dirtyFlags = -1;

    public UseAppDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, viewIdMap));
    }

    private UseAppDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleIndicator3) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[1], (ViewPager2) bindings[4]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true from construction and after each invalidateAll, until executeBindings resets
     * the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
