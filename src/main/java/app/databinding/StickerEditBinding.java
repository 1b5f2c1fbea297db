/*
 * Binds the sticker editing screen, which has a toolbar, action buttons, a sticker canvas and an
 * opacity control, to typed fields in its parent class. mapBindings turns the view tree into 16
 * slots using the static id table. The private constructor passes the root as well as the mapped
 * views to the parent, so this class keeps no separate root field. No variables are declared, so
 * rebinding only sets and clears one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StickerEditBinding extends AbstractEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Fifteen ids take slots 1 to 15. They must stay below 16, the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ctToolbar, 1);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnBack, 2);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgBack, 3);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnColor, 4);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgColor, 5);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnRotate, 6);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgRotate, 7);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnLock, 8);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgLock, 9);
        // The StickerView in slot 10 is the canvas that holds the stickers. The table only locates
        // it, and no sticker state is bound here.
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.stkSketch, 10);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.rlShowCaseObject, 11);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgShowCaseObject, 12);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBottomTrace, 13);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.tvOpacity, 14);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.sbOpacity, 15);
    }

    public StickerEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root at slot 0 plus the fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private StickerEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings, slot 0 (the root) goes to the parent as its first view, and
        // the parent stores it as rootLayout. The remaining casts follow the parent's parameter
        // order, not the slot order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
                , (com.xiaopo.flying.sticker.StickerView) bindings[10]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[14]
        );
        // The root can only be reached through rootLayout after super returns, so its tag is
        // cleared here before setRootTag marks it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the one flag bit, and it means a full rebind is requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock, so a flag set by invalidateAll on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With zero local fields, no change notification can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole update, since no view value comes from a variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


}
