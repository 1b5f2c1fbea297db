/*
 * Binding for the become-VIP dialog. mapBindings fills six slots, and the private constructor
 * passes five views and the root to DialogBaseBinding in that class's parameter order. It then
 * tags the root and asks for a first rebind. One dirty flag, read and written under the instance
 * lock, is the only state.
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
 * Binding for dialog_become_vip. Ids that are not listed in sViewsWithIds get no slot and no field.
 */
public class DialogBecomeVipBinding extends DialogBaseBinding {

    /**
     * Null, because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.tv_rate_title, 2);
        sViewsWithIds.put(R.id.btnDone, 3);
        // The view with id llBecomeAVip is cast to LottieAnimationView, so the layout must declare
        // that id with that class.
        sViewsWithIds.put(R.id.llBecomeAVip, 4);
        sViewsWithIds.put(R.id.imgPremium, 5);
    }
    /**
     * Starts at -1 so the binding counts as pending from the moment it is created; invalidateAll
     * then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogBecomeVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBecomeVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: btnDone from slot 3 comes first, the root
        // from slot 0 second, and tv_rate_title from slot 2 last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the root tag must come after super, which assigns rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True for both -1 and 1; only executeBindings brings the flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so scheduling a rebind never holds this
        // monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Refuses every variable id with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
