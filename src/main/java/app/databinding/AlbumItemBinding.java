/*
 * Binds an album item layout whose root is a RelativeLayout holding a card, a thumbnail and two
 * texts. The public constructor walks the view tree once through mapBindings, which fills a
 * five-slot array. The private constructor then passes slots 1 to 4 to CardBinding and keeps slot
 * 0 as the root. The layout has no variables and no observed fields, so the rebind cycle only
 * toggles dirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular;

public class AlbumItemBinding extends CardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the
        // ids start at 1.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.card_item_album__photoContainer, 1);
        VIEW_ID_MAP.put(R.id.imv_item_album_photo__albumThumb, 2);
        VIEW_ID_MAP.put(R.id.txv_item_album_photo__name, 3);
        VIEW_ID_MAP.put(R.id.txv_item_album_photo__number, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Any nonzero value means a pass is due. It starts at -1 (all bits set), invalidateAll sets it
     * to 1 and executeBindings sets it to 0.
     */
    private long dirtyFlags;

    public AlbumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 5 is the slot count: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5
                , INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private AlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed by position. Slot 3 must be a TextViewInterMedium and slot 4 a
        // TextViewInterRegular, or the casts throw ClassCastException.
        super(bindingComponent, root, 0

                , (CardView) bindings[1]
                , (ImageView) bindings[2]
                , (TextViewInterMedium) bindings[3]
                , (TextViewInterRegular) bindings[4]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, so hasPendingBindings reports true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is only touched under this object's lock, so a flag set by invalidateAll on
        // one thread is seen by executeBindings on another.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views; the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
