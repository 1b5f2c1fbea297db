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
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular;

public class FavoriteScreenBinding extends ListContentBinding {


    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ctToolbar, 1);
        viewIdMap.put(R.id.textViewProtestRiotRegular, 2);
        viewIdMap.put(R.id.llBtnVip, 3);
        viewIdMap.put(R.id.imgGif, 4);
        viewIdMap.put(R.id.llBtnSetting, 5);
        viewIdMap.put(R.id.imgSetting, 6);
        viewIdMap.put(R.id.ctNoFavorite, 7);
        viewIdMap.put(R.id.imgNoFavorite, 8);
        viewIdMap.put(R.id.rcFavorite, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // Non-zero while bindings are pending; starts fully dirty.
    private long dirtyFlags = -1;

    public FavoriteScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one past the highest viewIdMap index, 9, and the constructor reads
        // bindings[0] through bindings[9].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    /**
     * Field initializers run after super returns, so dirtyFlags is 0, not -1, while the superclass
     * constructor runs.
     */
    private FavoriteScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several arguments share a type, such as three ImageViews and three LinearLayouts, so a
        // swapped index still compiles.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (ConstraintLayout) bindings[1],
                (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[6],
                (LinearLayout) bindings[5], (LinearLayout) bindings[3], (RecyclerView) bindings[9],
                (TextViewProtestRiotRegular) bindings[2]);
        // Index 0 is the layout root, the one slot that viewIdMap does not name.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // marks all variables and views in dirty state and requests a new rebind.
        invalidateAll();
    }

    /**
     * Clears the pending-binding flags; this layout has no bound variables.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Invalidates all variables and views.
     */
    @Override
    public void invalidateAll() {
        // marks all variables and views in dirty state
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * Field changes are not observed by this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every localFieldId means no field change ever marks this binding
        // dirty.
        return false;
    }

    /**
     * Retrieves the variables` dirty flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
