/*
 * Binds a camera editing screen whose root constraint layout includes two sub-layouts, a style bar
 * and a camera bar, next to a preview, a sticker view, a grid line view, a toolbar and ad
 * containers. The static tables tell the library where each view lands in a 34-slot array, and the
 * private constructor casts those slots into the parent's fields. Its own dirty bits cover only
 * itself and the two includes. Rebinds, pending checks and invalidation are all forwarded to the
 * included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.BR;
import com.melbeto.jalrilio.ardraw.R;

public class CameraScreenBindingImpl extends EditorBinding {

    /**
     * Slot 0, the root, carries two included layouts placed at slots 1 and 2. The array is sized
     * 34 to match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"layout_function_bar_style", "layout_function_bar_camera"},
            new int[] {1, 2},
            new int[] { R.layout.layout_function_bar_style,
                        R.layout.layout_function_bar_camera});
        // Maps each view id to a slot from 3 to 33, after the root and the two includes, so all 34
        // slots are filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewFinder, 3);
        sViewsWithIds.put(R.id.stkSketch, 4);
        sViewsWithIds.put(R.id.glineView, 5);
        sViewsWithIds.put(R.id.rlShowCaseObject, 6);
        sViewsWithIds.put(R.id.imgShowCaseObject, 7);
        sViewsWithIds.put(R.id.ctToolbar, 8);
        sViewsWithIds.put(R.id.llBtnBack, 9);
        sViewsWithIds.put(R.id.imgBack, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.llBtnFinish, 12);
        sViewsWithIds.put(R.id.tvFinish, 13);
        sViewsWithIds.put(R.id.llBtnHideView, 14);
        sViewsWithIds.put(R.id.imgHideView, 15);
        sViewsWithIds.put(R.id.tvTimeRecord, 16);
        sViewsWithIds.put(R.id.animPhoto, 17);
        sViewsWithIds.put(R.id.llFunctionBar, 18);
        sViewsWithIds.put(R.id.llBtnDrawStyle, 19);
        sViewsWithIds.put(R.id.imgDrawStyle, 20);
        sViewsWithIds.put(R.id.llBtnDrawCamera, 21);
        sViewsWithIds.put(R.id.imgDrawCamera, 22);
        sViewsWithIds.put(R.id.llBtnDrawColor, 23);
        sViewsWithIds.put(R.id.imgDrawColor, 24);
        sViewsWithIds.put(R.id.llBtnDrawFlip, 25);
        sViewsWithIds.put(R.id.imgDrawFlip, 26);
        sViewsWithIds.put(R.id.llBtnDrawLock, 27);
        sViewsWithIds.put(R.id.imgDrawLock, 28);
        sViewsWithIds.put(R.id.ctAds, 29);
        sViewsWithIds.put(R.id.lnBannerAds, 30);
        sViewsWithIds.put(R.id.lnSizeNativeAds, 31);
        sViewsWithIds.put(R.id.llNativeAdsBG, 32);
        sViewsWithIds.put(R.id.llNativeAdsFG, 33);
    }

    public CameraScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private CameraScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the ids 0 and 1 handled in onFieldChange. Slot
        // 2 is the camera bar include, cast to SettingsBaseBinding, and slot 1 is the style bar
        // include, cast to AdjustPanelBinding. Each cast must match the view type at its slot.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.melbeto.jalrilio.ardraw.custom.view.GridLineView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (SettingsBaseBinding) bindings[2]
            , (AdjustPanelBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.xiaopo.flying.sticker.StickerView) bindings[4]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[13]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        // Clears the tag the layout placed on the root; setRootTag then stores this binding on the
        // root so it can be fetched from the view later.
        this.previewLayout.setTag(null);
        // Marks each include as contained by this binding, so they are driven from this binding's
        // passes.
        setContainedBinding(this.cameraBar);
        setContainedBinding(this.styleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock their writers take. The includes are checked
        // after that lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (styleBar.hasPendingBindings()) {
            return true;
        }
        if (cameraBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4, this binding's own flag, is set. The includes are invalidated by their
            // own calls below rather than through bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
        }
        styleBar.invalidateAll();
        cameraBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected and false tells the caller
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the style bar and 1 is the camera bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStyleBarView((AdjustPanelBinding) object, fieldId);
            case 1 :
                return onChangeTopBarView((SettingsBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before forwarding, so a change that arrives while the includes run
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each include's pending bindings now, style bar before camera bar.
        ViewDataBinding.executeBindingsOn(styleBar);
        ViewDataBinding.executeBindingsOn(cameraBar);
    }

    /**
     * Sets bit 0x2 (camera bar) only for fieldId 0; any other id reports no change.
     */
    private boolean onChangeTopBarView(SettingsBaseBinding TopBarView, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }
    /**
     * For the style bar: a whole-object change sets bit 0x1 and returns true so a rebind is
     * scheduled, while narrower field ids are ignored.
     */
    private boolean onChangeStyleBarView(AdjustPanelBinding StyleBarView, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFunctionBarStyle
        flag 1 (0x2L): layoutFunctionBarCamera
        flag 2 (0x4L): null
    flag mapping end*/
}
