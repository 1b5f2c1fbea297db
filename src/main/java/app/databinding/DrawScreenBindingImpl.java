/*
 * Binds a drawing screen with a toolbar, a drawing view, a tool panel of pen, eraser, undo, redo
 * and reset buttons, a size slider, a color swatch and a banner area. It has no variables and no
 * includes, so its only work is finding the 27 views once and passing them to the parent's
 * constructor. Its dirty flag just records whether the initial empty pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

public class DrawScreenBindingImpl extends EditStyleBinding {

    /**
     * There are no included layouts, so mapBindings needs only the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 26 and the root is slot 0, giving the 27 slots counted in the public
        // constructor. Adding a view id means raising that count too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.llBtnBack, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.llBtnNext, 5);
        sViewsWithIds.put(R.id.drawingView, 6);
        sViewsWithIds.put(R.id.clToolPain, 7);
        sViewsWithIds.put(R.id.btnColor, 8);
        sViewsWithIds.put(R.id.viewColor, 9);
        sViewsWithIds.put(R.id.sbSize, 10);
        sViewsWithIds.put(R.id.btnPen, 11);
        sViewsWithIds.put(R.id.llBen, 12);
        sViewsWithIds.put(R.id.imgBrush, 13);
        sViewsWithIds.put(R.id.btnEraser, 14);
        sViewsWithIds.put(R.id.llEraser, 15);
        sViewsWithIds.put(R.id.imgEraser, 16);
        sViewsWithIds.put(R.id.btnUndo, 17);
        sViewsWithIds.put(R.id.llUndo, 18);
        sViewsWithIds.put(R.id.imgUndo, 19);
        sViewsWithIds.put(R.id.btnRedo, 20);
        sViewsWithIds.put(R.id.llRedo, 21);
        sViewsWithIds.put(R.id.imgRedo, 22);
        sViewsWithIds.put(R.id.btnReset, 23);
        sViewsWithIds.put(R.id.llReset, 24);
        sViewsWithIds.put(R.id.imgReset, 25);
        sViewsWithIds.put(R.id.lnBannerAds, 26);
    }

    public DrawScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array is built once here and handed to the private constructor, which does all
        // the casting.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DrawScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The root, slot 0, is passed as the
        // eighth argument after seven other views. The order of casts must match the parent's
        // parameter list exactly, since many arguments share a type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melbeto.jalrilio.ardraw.custom.view.DrawingView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.slider.Slider) bindings[10]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold) bindings[4]
            , (android.view.View) bindings[9]
            );
        // The root is held by the parent as shadowLayout, so its tag is cleared through that field
        // rather than a local root field.
        this.shadowLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from the view
        // later, and invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial all-ones, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag in use and stands for the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. Clearing the flags is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
