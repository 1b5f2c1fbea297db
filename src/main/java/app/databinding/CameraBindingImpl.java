/*
 * Concrete camera screen binding. It maps ten views (the root and nine ids) into an array, passes
 * them by type to the parent's constructor, tags the root and schedules one rebind. The dirty flag
 * is the only state, and every override reads or writes it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

/**
 * Binds the camera screen layout. There are no variables, so executeBindings only resets the dirty
 * flag.
 */
public class CameraBindingImpl extends CameraBinding {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // The nine mapped ids take slots 1 to 9. Slot 0 stays for the root.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.view_finder, 1);
        VIEW_ID_MAP.put(R.id.captureScreen, 2);
        VIEW_ID_MAP.put(R.id.llCam, 3);
        VIEW_ID_MAP.put(R.id.camera_switch_button, 4);
        VIEW_ID_MAP.put(R.id.llClose, 5);
        VIEW_ID_MAP.put(R.id.imgCamClose, 6);
        VIEW_ID_MAP.put(R.id.llFlash, 7);
        VIEW_ID_MAP.put(R.id.imgCamFlash, 8);
        VIEW_ID_MAP.put(R.id.camera_capture_button, 9);
    }
    /**
     * Has no initializer. The constructor sets it to -1 after super returns, and any nonzero value
     * means a rebind is pending.
     */
    private long dirtyFlags;

    public CameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Size 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10
                , INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private CameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four ImageView and three LinearLayout arguments come in runs. A swapped slot compiles
        // and binds the wrong view, so keep this order in step with the parent constructor.
        super(bindingComponent, root, 0

                , (ImageButton) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (PreviewView) bindings[1]
        );
        this.dirtyFlags = -1L;
        // Drops the layout marker tag from the root once mapping is done.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write it, so
            // a caller never sees a half-written 64-bit value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no views to fill, the pass only clears the flag, after which hasPendingBindings
            // returns false.
            this.dirtyFlags = 0;
        }
    }
}
