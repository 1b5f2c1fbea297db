/*
 * Binds a picture layout whose root ConstraintLayout holds a single ImageView with the iv_picture
 * id. mapBindings fills two slots, the root and the image, and the constructor passes the image to
 * the superclass, clears the root's tag and schedules a first pass. No variables or fields are
 * observed, so the dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.jalrilio.ardraw.R;

public class PictureBindingImpl extends PictureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nothing is included, and the image is the only view looked up by id.
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the image's id to slot 1, so mapBindings stores it at index 1.
        sViewsWithIds.put(R.id.iv_picture, 1);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootContainer;
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Two slots: index 0 for the root and index 1 for the image.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2,
                includedLayouts, sViewsWithIds));
    }

    private PictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
                               Object[] bindings) {
        // The superclass receives only the image view, and a field count of 0 means no
        // observation.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mRootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was only needed for mapBindings to find it.
        this.mRootContainer.setTag(null);
        setRootTag(root);
        // invalidate()
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single state bit, then schedules a pass that only clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole pass, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }

}
