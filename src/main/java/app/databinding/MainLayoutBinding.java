/*
 * Binds the main screen layout: a ConstraintLayout root holding a fragment container, a bottom
 * navigation bar, a banner ad container, a guideline and a full-screen native ad view. mapBindings
 * fills a six-slot array once, and the private constructor passes all six views, root included, to
 * MainActivityBinding. No variables or observed fields exist, so a rebind only clears dirtyFlags
 * after invalidateAll has set it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.view.AdmobNativeFullScreenView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainLayoutBinding extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 0 is the root, so the mapped ids use slots 1 to 5.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.fragmentContainerView, 1);
        VIEW_ID_MAP.put(R.id.bottomNavHome, 2);
        VIEW_ID_MAP.put(R.id.llBannerAds, 3);
        VIEW_ID_MAP.put(R.id.guideline, 4);
        VIEW_ID_MAP.put(R.id.nativeFullAdsView, 5);
    }
    private long dirtyFlags;

    public MainLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private MainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed second, after the navigation bar from slot 2. The order
        // must match the superclass parameters, or a cast or a field assignment goes wrong.
        super(bindingComponent, root, 0

                , (BottomNavigationView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (FragmentContainerView) bindings[1]
                , (Guideline) bindings[4]
                , (LinearLayout) bindings[3]
                , (AdmobNativeFullScreenView) bindings[5]
        );
        // Starts with all bits set, so a pass is pending until executeBindings runs.
        this.dirtyFlags = -1L;
        // No root field is declared here; the tag is cleared through the inherited
        // constraintLayout field once mapping has found the views.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass instead of running it inside the constructor.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // There are no variables to accept, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist; returning false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass writes nothing to views; clearing the flag makes hasPendingBindings report
            // false.
            this.dirtyFlags = 0;
        }
    }
}
