/*
 * Concrete binding for the premium screen. It maps 15 view ids to slots in the bindings array,
 * lets mapBindings find those views in the inflated tree, and passes them to PremiumLayoutBinding.
 * The root ConstraintLayout is kept privately as rootLayout. No variables or observed fields are
 * declared, so setVariable and onFieldChange always return false and executeBindings only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular;

public class PremiumLayoutBindingImpl extends PremiumLayoutBinding
 {

    @Nullable

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 and slot 0 is the root, so the 16 slots requested below cover ids 1 to
        // 15 plus the root.
        sViewsWithIds.put(R.id.llBtnBack, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.ctTop, 3);
        sViewsWithIds.put(R.id.imgName, 4);
        sViewsWithIds.put(R.id.ctSale, 5);
        sViewsWithIds.put(R.id.imgGif, 6);
        sViewsWithIds.put(R.id.tvNothankLater, 7);
        sViewsWithIds.put(R.id.llBtnGetAVip, 8);
        sViewsWithIds.put(R.id.ctPack, 9);
        sViewsWithIds.put(R.id.llPack1, 10);
        sViewsWithIds.put(R.id.imgPack1, 11);
        sViewsWithIds.put(R.id.llPack3, 12);
        sViewsWithIds.put(R.id.imgPack3, 13);
        sViewsWithIds.put(R.id.llPack4, 14);
        sViewsWithIds.put(R.id.imgPack4, 15);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public PremiumLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PremiumLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. For example, ctPack comes first but
        // is read from slot 9, because R.id.ctPack is mapped to 9 above.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (TextViewInterRegular) bindings[7]
            );
        // rootLayout is kept only in this class because the parent exposes no field for the root
        // view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last sets the dirty flag and requests the first rebind once all
        // views and tags are in place.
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
