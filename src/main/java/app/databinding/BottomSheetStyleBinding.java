/*
 * Concrete binding that maps twelve views of the sketch style sheet into the superclass's typed
 * fields and tracks one dirty bit. The public constructor maps the view tree once and the private
 * one passes the views on. The root is then tagged and a first rebind is scheduled. Each later
 * binding pass only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;

/**
 * Binds the sketch style bottom sheet (dialog_bottom_sheet_sketch): a title, a divider and two
 * rows, each a label, a seek bar and a value. Declares no variables.
 */
public class BottomSheetStyleBinding extends SeekBarPanelBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array; the root takes index 0.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvLabel1, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.panelLayout, 3);
        sViewsWithIds.put(R.id.llFirst, 4);
        sViewsWithIds.put(R.id.tvLabel2, 5);
        sViewsWithIds.put(R.id.seekBarFirst, 6);
        sViewsWithIds.put(R.id.tvLabel3, 7);
        sViewsWithIds.put(R.id.llSecond, 8);
        sViewsWithIds.put(R.id.tvLabel4, 9);
        sViewsWithIds.put(R.id.seekBarSecond, 10);
        sViewsWithIds.put(R.id.tvLabel5, 11);
    }

    /**
     * Starts with all bits set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not index order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (AppCompatSeekBar) bindings[6]
            , (AppCompatSeekBar) bindings[10]
            , (TextViewInterMedium) bindings[1]
            , (TextViewInterMedium) bindings[5]
            , (TextViewInterMedium) bindings[7]
            , (TextViewInterMedium) bindings[9]
            , (TextViewInterMedium) bindings[11]
            , (View) bindings[2]
            );
        // rootLayout is reached through the superclass after super returns; clearing its plain tag
        // removes the marker that mapBindings used.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; executeBindings is the only place
                // that sets it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so a caller that sets a variable learns it was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so a pass just clears the flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
