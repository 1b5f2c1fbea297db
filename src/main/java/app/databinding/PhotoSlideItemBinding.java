/*
 * Wraps a LinearLayout-rooted layout with a single ImageView, passing the image to
 * ImageOnlyBaseBinding and keeping the root as llRoot. With no variables and no observed fields,
 * the dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.jalrilio.ardraw.R;

public class PhotoSlideItemBinding extends ImageOnlyBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long _dirtyFlags = -1;
    @NonNull
    private final LinearLayout llRoot;

    static {
        sViewsWithIds.put(R.id.imv_item_photo_slide, 1);
    }

    public PhotoSlideItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0, and imv_item_photo_slide at 1, the only registered id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(_dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default: return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            _dirtyFlags = 0;
        }
    }
    private PhotoSlideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which accepts no field id.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        llRoot = (LinearLayout)bindings[0];
        llRoot.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests its first rebind once the views are in place.
        invalidateAll();
    }
}
