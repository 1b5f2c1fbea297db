/*
 * Widget screen binding. The public constructor maps 22 slots, and the private one passes 21 of
 * them to ContentBaseBinding in that class's parameter order while keeping the root here. It then
 * tags the root and schedules a first rebind. The only state is a dirty flag guarded by the
 * instance lock, and every binding pass just sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

/**
 * Binding for the widget screen (fragment_widget). No variables or includes, so a binding pass
 * only clears the dirty flag. ContentBaseBinding's ordinal fields hold: clOne the toolbar, llTwo
 * the back button with imgBack its icon, tvBold the title, clTwo the widget card with imgWidgetIcon
 * its icon, tvBoldTwo its name and tvTwo its text, clThree the preview with rows llThree and llFour
 * and images imgThree to imgSix, llOne the add-widget button with tvOne its label, clFour the ad
 * area, rlAds the ad holder, shimmerAds its shimmer and lnAds the ad container.
 */
public class FragmentWidgetBinding extends ContentBaseBinding {

    /**
     * Null, because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 21 ids take slots 1 to 21 in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctToolbar, 1);
        sViewsWithIds.put(R.id.llBtnBack, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ctWidget, 5);
        sViewsWithIds.put(R.id.imgWidgetIcon, 6);
        sViewsWithIds.put(R.id.tvWidgetName, 7);
        sViewsWithIds.put(R.id.tvWidgetContent, 8);
        sViewsWithIds.put(R.id.ctPreview, 9);
        sViewsWithIds.put(R.id.llPreviewTop, 10);
        sViewsWithIds.put(R.id.imgPreview1, 11);
        sViewsWithIds.put(R.id.imgPreview2, 12);
        sViewsWithIds.put(R.id.llPreviewBottom, 13);
        sViewsWithIds.put(R.id.imgPreview3, 14);
        sViewsWithIds.put(R.id.imgPreview4, 15);
        sViewsWithIds.put(R.id.llBtnAddWidget, 16);
        sViewsWithIds.put(R.id.tvAddWidget, 17);
        sViewsWithIds.put(R.id.ctAds, 18);
        sViewsWithIds.put(R.id.rlAds, 19);
        sViewsWithIds.put(R.id.shimmerAds, 20);
        sViewsWithIds.put(R.id.lnAds, 21);
    }

    /**
     * The root, held here because ContentBaseBinding's constructor takes no root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 marks the binding as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentWidgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Traced by position, the ninth argument, bindings[16], is the add-widget button llOne, and
     * the tenth, bindings[2], is the back button llTwo. The six ImageViews at positions 3 to 8
     * share one type, and so do the LinearLayouts at 9 to 12 and 14. A swapped slot in those runs
     * compiles and binds the wrong view. The ConstraintLayouts sit at positions 1, 2, 13 and 19,
     * so each one must be checked on its own.
     */
    private FragmentWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ContentBaseBinding's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[17]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[8]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold) bindings[7]
            );
        // Slot 0 must be a ConstraintLayout, or this cast throws when the binding is built.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the plain tag removes the marker that mapBindings read; setRootTag then ties
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock; requestRebind runs after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for -1 and 1 alike.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This is the only work a pass does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
