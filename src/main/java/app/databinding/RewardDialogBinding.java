package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;

public class RewardDialogBinding extends RewardDialogBaseBinding {


    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitleReward, 1);
        viewIdMap.put(R.id.imgReward, 2);
        viewIdMap.put(R.id.llBtnOk, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // Non-zero while bindings are pending; starts fully dirty.
    private long dirtyFlags = -1;

    public RewardDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root at bindings[0] and the three ids mapped 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private RewardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is image, button, title, so the indices go 2, 3, 1 rather than
        // ascending.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextViewInterSemiBold) bindings[1]);
        // The root is not a superclass field, so this class keeps its own reference to it.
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
            // Any non-zero value keeps hasPendingBindings true; only executeBindings sets the flags
            // back to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Field changes are not observed by this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observed, so this never marks the binding dirty.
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
