/*
 * Binds an exit dialog layout whose root is a ConstraintLayout holding an image, a title, a
 * message text, a container and two buttons. mapBindings fills a seven-slot array once. The
 * private constructor hands slots 1 to 6 to DetailBinding in that superclass's parameter order and
 * keeps the root in mboundView0. With no variables or observed fields, rebinding only sets and
 * clears dirtyFlags.
 */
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
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;

public class ExitDialogBinding extends DetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot numbers are positions in the array from mapBindings; slot 0 holds the root, so the
        // ids start at 1.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.imgExitApp, 1);
        VIEW_ID_MAP.put(R.id.tvTitle, 2);
        VIEW_ID_MAP.put(R.id.textView14, 3);
        VIEW_ID_MAP.put(R.id.constraintLayout2, 4);
        VIEW_ID_MAP.put(R.id.btnCancel, 5);
        VIEW_ID_MAP.put(R.id.btnExit, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long dirtyFlags;

    public ExitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 7 is the root at slot 0 plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
                , INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private ExitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and do not follow slot order: btnCancel (slot 5) and
        // btnExit (slot 6) go first and the title (slot 2) goes last. Changing the map or this
        // list without the other puts a view in the wrong field or fails a cast.
        super(bindingComponent, root, 0

                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextViewInterBold) bindings[2]
        );
        // All bits set, so a pass counts as pending from construction on.
        this.dirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass; requestRebind schedules it rather than running it now.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to the views; this only marks the binding clean under the
            // same lock that hasPendingBindings reads.
            this.dirtyFlags = 0;
        }
    }
}
