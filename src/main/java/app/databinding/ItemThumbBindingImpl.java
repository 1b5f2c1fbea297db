/*
 * Concrete binding that looks up the thumbnail item's views by id and passes them to
 * ItemThumbBinding. It uses the root RelativeLayout as rlRoot instead of keeping a separate root
 * field. No variables or observed fields are declared, so binding only tracks and clears a dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

public class ItemThumbBindingImpl extends ItemThumbBinding
 {

    @Nullable

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot in the bindings array. Slots 1 to 8 are used here and slot 0
        // holds the root, giving the 9 slots requested from mapBindings.
        sViewsWithIds.put(R.id.rlThumb, 1);
        sViewsWithIds.put(R.id.imgThumb, 2);
        sViewsWithIds.put(R.id.imgNone, 3);
        sViewsWithIds.put(R.id.flDownload, 4);
        sViewsWithIds.put(R.id.imgDownload, 5);
        sViewsWithIds.put(R.id.imgVip, 6);
        sViewsWithIds.put(R.id.llBtnFavorite, 7);
        sViewsWithIds.put(R.id.imgFavorite, 8);
    }

    private long mDirtyFlags = -1L;

    public ItemThumbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemThumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, imgFavorite
        // is the third argument but comes from slot 8 because R.id.imgFavorite is mapped to 8
        // above.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            );
        // rlRoot is set by the parent constructor from slot 0, so its tag can only be cleared
        // after super returns.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
