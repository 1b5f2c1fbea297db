/*
 * Binds a toolbar layout to LoadingBaseBinding. The public constructor walks the inflated view
 * tree with mapBindings and fills an 11-slot array: the root goes in slot 0 and ten id-matched
 * views go in slots 1 to 10. The private constructor then casts each slot into the superclass
 * fields. The class takes no variables and watches no fields, so its only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under the
 * instance lock. Construction ends with invalidateAll, so one empty bind pass is scheduled before
 * the binding goes idle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

public class EditToolbarBindingImpl extends LoadingBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is reserved for the
        // root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.llDone, 4);
        sViewsWithIds.put(R.id.imgDone, 5);
        sViewsWithIds.put(R.id.ltDone, 6);
        sViewsWithIds.put(R.id.llTheme, 7);
        sViewsWithIds.put(R.id.imgTheme, 8);
        sViewsWithIds.put(R.id.imgDownload, 9);
        sViewsWithIds.put(R.id.pgDownload, 10);
    }
    /**
     * Starts with all 64 bits set, so the binding counts as pending even before invalidateAll
     * narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public EditToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: root slot 0 plus the ten id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the second is slot 2
        // (imgBack) and the fourth is slot 9 (imgDownload). The 0 means there are no observable
        // local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The root was found through its plain view tag during mapping; that tag is cleared once
        // the view is bound.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
