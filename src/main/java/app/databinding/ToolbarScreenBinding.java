/*
 * Binds a 16-view screen layout. The public constructor has mapBindings collect the root and
 * fifteen id-tagged views into an array, and the private constructor casts each slot and passes it
 * to the base class, whose public fields callers then use. There are no variables or observed
 * fields, so the only state is a dirty flag: invalidateAll sets it before scheduling a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

public class ToolbarScreenBinding extends ToolbarScreenBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 15, with slot 0 left for the root, giving the size 16 used by
        // the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lltoolBar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.llBtnToHome, 5);
        sViewsWithIds.put(R.id.imgToHome, 6);
        sViewsWithIds.put(R.id.imgSample, 7);
        sViewsWithIds.put(R.id.tvText, 8);
        sViewsWithIds.put(R.id.llSample, 9);
        sViewsWithIds.put(R.id.tvSample, 10);
        sViewsWithIds.put(R.id.imgYourArt, 11);
        sViewsWithIds.put(R.id.llYourArt, 12);
        sViewsWithIds.put(R.id.tvYourArt, 13);
        sViewsWithIds.put(R.id.llBtnShare, 14);
        sViewsWithIds.put(R.id.lnBannerAds, 15);
    }
    /**
     * Every bit is set at first, so the binding is pending until the first executeBindings; the
     * flag is guarded by this instance's lock.
     */
    private long mDirtyFlags = -1L;
    public ToolbarScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root plus the 15 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ToolbarScreenBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Arguments are matched by position, and each reads the slot its id was given above. For
        // example, backImage takes bindings[3] (imgBack), homeImage takes bindings[6] (imgToHome)
        // and toolBarLayout takes bindings[1] (lltoolBar). Slot numbers do not follow parameter
        // order, so the map and this list must change together. A wrong class at a slot fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold) bindings[4]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[13]
            );
        // Clears the root layout's binding tag before setRootTag links root to this binding.
        // invalidateAll then queues the first binding pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending: either the initial -1 or the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only non-zero matters to hasPendingBindings, so the single set bit is enough to
                // mark the binding pending.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable is registered with a local field count of 0, so a change never triggers a
        // rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class stores no variables, so every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass writes nothing to the views; it only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
