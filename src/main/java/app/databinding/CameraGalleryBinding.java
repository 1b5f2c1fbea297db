/*
 * Binds a layout with two card buttons, one for the camera and one for the gallery, each with an
 * icon and a label, and hands those six views to TwoCardBinding. The public constructor has
 * mapBindings fill a seven-slot array from the view tree, and the private constructor casts each
 * slot to its view type. The layout has no variables or observed fields, so dirtyFlags only
 * records whether a rebind is pending: invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;

public class CameraGalleryBinding extends TwoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is the root, so the six named views take slots 1 to 6 of the array mapBindings
        // returns.
        viewIdMap.put(R.id.cvBtnFromCamera, 1);
        viewIdMap.put(R.id.imgCamera, 2);
        viewIdMap.put(R.id.tvFromCamera, 3);
        viewIdMap.put(R.id.cvBtnFromGallery, 4);
        viewIdMap.put(R.id.imgGallery, 5);
        viewIdMap.put(R.id.tvFromGallery, 6);
    }

    @NonNull
    private final ConstraintLayout root;
    private long dirtyFlags = -1;

    public CameraGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must exceed the highest slot used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private CameraGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Camera views come from slots 1, 2, 3 and gallery views from 4, 5, 6, passed as the two
        // cards, then the two images, then the two labels.
        super(bindingComponent, root, 0, (CardView) bindings[1], (CardView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[5],
                (TextViewInterMedium) bindings[3], (TextViewInterMedium) bindings[6]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags is written under the same lock by invalidateAll and executeBindings,
            // which may run on different threads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
