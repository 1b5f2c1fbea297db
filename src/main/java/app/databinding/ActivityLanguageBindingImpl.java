/*
 * Finds the language screen's views by id and passes them to ActivityLanguageBinding. The static
 * id-to-slot map tells mapBindings where to put each view, and the private constructor then casts
 * each slot to its field's type. There are no variables or expressions, so the rebind cycle only
 * sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

/**
 * Binding for the language screen. There is no separate root field, because the root
 * ConstraintLayout at slot 0 is passed to super as rootLayout.
 */
public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings only resolves views by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flLanguage, 1);
        sViewsWithIds.put(R.id.ctl_activity_tutorial__imageCover, 2);
        sViewsWithIds.put(R.id.activity_tutorial__nativeAdContainer, 3);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 0x1;
     * any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are 4 slots: the root at 0 and the three mapped ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includedLayouts, sViewsWithIds));
    }

    private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Argument order must match the superclass constructor. Slot 3 is the native ad view and
        // slot 0 is the root.
        super(bindingComponent, root, 0
                , (com.melbeto.jalrilio.ardraw.custom.view.AdmobNativeFullScreenView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
        );
        // The root's tag is cleared through the superclass field, since this class keeps no root
        // field of its own.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // invalidate()
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a pass, which ends in executeBindings clearing the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, a pass just marks the binding clean;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
