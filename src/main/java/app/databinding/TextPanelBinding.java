/*
 * Wires the text screen's views and its included tool panel into a data binding that has no
 * variables of its own. The constructor maps nine views, hands them to SettingsPanelBinding,
 * registers the tool panel as a contained binding and schedules a first pass. invalidateAll,
 * hasPendingBindings and executeBindings each reach into the included binding as well, so the two
 * are marked, checked and run together. One mDirtyFlags word, read and written under the object's
 * lock, records this binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.BR;
import com.melbeto.jalrilio.ardraw.R;

/**
 * Binding for the text screen (fragment_text). It includes layout_text, the text tool panel, and
 * watches it as local field 0; it has no variables of its own.
 */
public class TextPanelBinding extends SettingsPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the included layout_text at 1, and seven ids at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_text"}
            , new int[] {1}
            , new int[] {R.layout.layout_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        // The done button carries the id TextFragment's onTouch opens the next screen for.
        sViewsWithIds.put(R.id.llBtnContinue, 5);
        sViewsWithIds.put(R.id.tvText, 6);
        sViewsWithIds.put(R.id.ctAds, 7);
        sViewsWithIds.put(R.id.lnBannerAds, 8);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TextPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills a nine-slot array using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TextPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the included tool panel. Arguments follow SettingsPanelBinding's order:
        // the banner holder ctAds is panelLayout and the banner container lnBannerAds is llTheme.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (ToolPanelBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root was matched by its layout tag, and that tag is cleared once the view is held.
        this.rootLayout.setTag(null);
        // Makes this binding the tool panel's container, so the panel's rebind requests are routed
        // through this one.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; bit 0x1 is set when the tool panel reports a change.
            mDirtyFlags = 0x2L;
        }
        // Resetting the panel as well means one call forces both layouts to rebind.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is waiting only in the tool panel still counts as pending here.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id, BR._all included, is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((ToolPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(ToolPanelBinding includedBinding, int fieldId) {
        // Only a whole-object change (BR._all, 0) sets the bit. A change to one property returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own to bind; the tool panel runs its pending work in the same pass.
        executeBindingsOn(includedBinding);
    }
}
