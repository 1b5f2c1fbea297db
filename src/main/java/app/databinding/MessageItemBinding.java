/*
 * Binds a message item layout whose root is a ConstraintLayout holding two images, a text and two
 * plain views. mapBindings fills a six-slot array once, and the private constructor hands slots 1
 * to 5 to BottomAttendanceBinding while keeping the root locally. Because the layout has no
 * variables or observed fields, invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test dirtyFlags.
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

public class MessageItemBinding extends BottomAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 0 is the root, so these ids fill slots 1 to 5.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.imgPeople, 1);
        VIEW_ID_MAP.put(R.id.vImgPeople, 2);
        VIEW_ID_MAP.put(R.id.vImgPeople3, 3);
        VIEW_ID_MAP.put(R.id.imgMessage, 4);
        VIEW_ID_MAP.put(R.id.tvMessage, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots: imgMessage (slot 4) comes
        // first and imgPeople (slot 1) second. vImgPeople and vImgPeople3 are passed as plain
        // View, so any view type fits those two.
        super(bindingComponent, root, 0

                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (View) bindings[2]
                , (View) bindings[3]
        );
        // All bits set means the binding counts as pending until its first pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass through requestRebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so the pass only resets the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
