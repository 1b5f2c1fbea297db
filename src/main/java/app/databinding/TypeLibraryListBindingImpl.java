/*
 * Keeps the library list's empty-state picture and message in step with one TypeLibrary variable.
 * setTypeLibrary, directly or through setVariable, stores the value, marks bit 0x1 and asks for a
 * rebind; invalidateAll marks bit 0x2. executeBindings then takes the flags under the lock and,
 * when either bit is set, passes the current value to the two ViewVisibilityUtils adapters. The
 * RecyclerView is only mapped and handed to the superclass, and nothing here binds it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.extension.ViewVisibilityUtils;

import com.melbeto.jalrilio.ardraw.BR;
import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.models.TypeLibrary;

/**
 * Binds a TypeLibrary value to the header image and the empty-state text.
 */
public class TypeLibraryListBindingImpl extends TypeLibraryListBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id. Slots 1 and 2 are found by tag, which is why their
        // tags are cleared below.
        sViewsWithIds.put(R.id.rcLibrary, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means typeLibrary changed, and bit 0x2 means invalidateAll was called. -1 starts
     * with both bits set.
     */
    private long mDirtyFlags = -1L;

    public TypeLibraryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the image, 2 the text and 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private TypeLibraryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.imgLibraryEmpty.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLibraryEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so a pending 0x1 is dropped, but 0x2 alone
            // still reapplies both views. Example: after setTypeLibrary the flags are 0x1,
            // invalidateAll makes them 0x2, and 0x2 & 0x3 is non-zero.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.typeLibrary (2) is taken. Any other id, such as BR.itemLibrary (1), returns
        // false and changes nothing.
        if (BR.typeLibrary == variableId) {
            setTypeLibrary((TypeLibrary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTypeLibrary(@Nullable TypeLibrary typeLibrary) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        super.typeLibrary = typeLibrary;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notify property listeners before scheduling the rebind.
        notifyPropertyChanged(BR.typeLibrary);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take and clear the flags together under the lock. A change arriving after this sets
            // the bits again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read once into a local, so both adapters get the same value even if
        // setTypeLibrary runs during the pass.
        TypeLibrary typeLibraryVM = typeLibrary;

        // Either bit (0x3) reapplies both views. The value is passed as it is, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewVisibilityUtils.setTypeLibraryImage(imgLibraryEmpty, typeLibraryVM);
            ViewVisibilityUtils.setTypeLibraryText(tvLibraryEmpty, typeLibraryVM);
        }
    }
}
