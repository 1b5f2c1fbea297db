/*
 * Fills one library row from an ItemLibraryModel by recording what changed in a bit mask and
 * applying it in one pass. The constructor maps the layout into an eight-slot array, hands the
 * views to the base class, clears their tags and calls invalidateAll. setItemLibrary and
 * invalidateAll set dirty bits and request a rebind. executeBindings later reads and clears the
 * mask under the same lock and copies the model's name, size and time into the three text views,
 * and hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.jalrilio.ardraw.BR;
import com.melbeto.jalrilio.ardraw.R;

/**
 * Binds one library list item, filling three text views from an ItemLibraryModel.
 */
public class ItemLibraryBindingImpl extends ItemLibraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();

        // Slots 1 to 3 are not in this map; those are the three text views written by
        // executeBindings.
        sViewsWithIds.put(R.id.cvItemLibrary, 4);
        sViewsWithIds.put(R.id.imgItemLibrary, 5);
        sViewsWithIds.put(R.id.llItemLibraryText, 6);
        sViewsWithIds.put(R.id.llItemLibrarySize, 7);
    }

    public ItemLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slot 0 for the root, slots 1 to 3 for the text views and slots 4 to 7
        // from sViewsWithIds. A smaller array would have no room for the highest mapped index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked, which is why onFieldChange
        // always returns false. Slot 7 goes to the size row and slot 6 to the text row, matching
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[1]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[3]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvItemLibraryTime.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag. Bit 0x1 marks a new model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.itemLibrary == variableId) {
            setItemLibrary((com.melbeto.jalrilio.ardraw.models.ItemLibraryModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemLibrary(@Nullable com.melbeto.jalrilio.ardraw.models.ItemLibraryModel itemLibrary) {
        // There is no equality check, so setting the same model again still marks it dirty and
        // schedules a rebind.
        this.itemLibrary = itemLibrary;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full rebind requested earlier is
            // not lost when a model is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemLibrary);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change made during the pass sets a
            // fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three values come from this one reference, even if setItemLibrary replaces the
        // field during the pass.
        com.melbeto.jalrilio.ardraw.models.ItemLibraryModel itemLibrary = this.itemLibrary;
        java.lang.String itemLibrarySize = null;
        java.lang.String itemLibraryName = null;
        java.lang.String itemLibraryTime = null;

        // Either bit (mask 0x3) refreshes all three texts. A null model sets all three to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemLibrary != null) {
                itemLibrarySize = itemLibrary.getSize();
                itemLibraryName = itemLibrary.getName();
                itemLibraryTime = itemLibrary.getTime();
            }
        }
        // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is nonzero, so the texts are
        // written even though no model changed. A mask of 0 skips both blocks and leaves the views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // tvSubtitle receives the size, not what its name suggests.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemLibraryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, itemLibrarySize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLibraryTime, itemLibraryTime);
        }
    }


}
