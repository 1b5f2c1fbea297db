/*
 * Binds the how-to-use screen layout, which has eleven id-mapped views plus the root, to typed
 * fields in its parent class. The static table and mapBindings turn the view tree into a 12-slot
 * array, and the private constructor casts those slots into the parent's fields. No variables or
 * observed fields exist, so the dirty-flag methods only track whether an invalidation is still
 * waiting to be executed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.jalrilio.ardraw.R;

public class HowToUseBinding extends AbstractUseSketchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 has every bit set, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 1 to 11 must stay below 12, the size given to mapBindings. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.llBtnClose, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.scLayoutUse, 4);
        sViewsWithIds.put(R.id.ctUse, 5);
        sViewsWithIds.put(R.id.imgNumber1, 6);
        sViewsWithIds.put(R.id.tvUse1, 7);
        sViewsWithIds.put(R.id.imgUse1, 8);
        sViewsWithIds.put(R.id.imgNumber2, 9);
        sViewsWithIds.put(R.id.tvUse2, 10);
        sViewsWithIds.put(R.id.imgUse2, 11);
    }

    public HowToUseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root plus eleven ids, for example imgUse2 at slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HowToUseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order. For example, slot 5
        // (ctUse) comes first and slot 1 (llBtnClose) comes seventh, so the casts must match that
        // order and not the slot numbers.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ScrollView) bindings[4]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold) bindings[3]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[7]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on it
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit 0x1 records that a full rebind has been asked for.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the flags under the lock gives a value that is consistent with concurrent
            // invalidateAll and executeBindings calls.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables are declared, so any variableId returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Zero local fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since no view depends on a variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


}
