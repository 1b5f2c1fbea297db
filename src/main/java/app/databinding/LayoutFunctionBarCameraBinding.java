/*
 * Maps the camera function bar into twelve slots and hands every view to SettingsBaseBinding,
 * which exposes them. The private constructor passes them on, then clears the content layout's
 * tag, sets the root tag and calls invalidateAll. After that the binding only manages _dirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. setVariable always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;

/**
 * Binding for layout_function_bar_camera, the camera function bar. The root is passed into
 * SettingsBaseBinding rather than kept here.
 */
public class LayoutFunctionBarCameraBinding extends SettingsBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding starts out pending.
     */
    private long _dirtyFlags = -1;

    static {
        // These take slots 1 to 11. Slot 0 is the root, so mapBindings gets 12.
        sViewsWithIds.put(R.id.ctBottom, 1);
        sViewsWithIds.put(R.id.tvCamera, 2);
        sViewsWithIds.put(R.id.tvVideo, 3);
        sViewsWithIds.put(R.id.tvFlash, 4);
        sViewsWithIds.put(R.id.tvGridLine, 5);
        sViewsWithIds.put(R.id.llBtnCapturePhoto, 6);
        sViewsWithIds.put(R.id.imgCapturePhoto, 7);
        sViewsWithIds.put(R.id.llBtnRecord, 8);
        sViewsWithIds.put(R.id.imgRecord, 9);
        sViewsWithIds.put(R.id.swFlash, 10);
        sViewsWithIds.put(R.id.swGridline, 11);
    }

    public LayoutFunctionBarCameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is slot 0 plus the eleven mapped ids. Adding an id to the map needs this count raised
        // by one so that the array has a slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
            // Sets only bit 1 rather than restoring -1. Either value is nonzero, so
            // hasPendingBindings stays true until executeBindings runs.
            _dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always returns false and never triggers a rebind.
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
    private LayoutFunctionBarCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow SettingsBaseBinding's constructor, with slot 0, the root,
        // passed second.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[7],
                (ImageView) bindings[9], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (Switch) bindings[10], (Switch) bindings[11],
                (TextViewInterMedium) bindings[2], (TextViewInterMedium) bindings[4], (TextViewInterMedium) bindings[5],
                (TextViewInterMedium) bindings[3]);
        // contentLayout is a base field, so its mapping tag can only be cleared after super
        // returns.
        contentLayout.setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }
}
