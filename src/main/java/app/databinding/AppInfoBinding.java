/*
 * Binds an inflated layout whose root is a ConstraintLayout to typed view references. The
 * constructor maps the ids into an array, hands the views to SplashBaseBinding and marks
 * everything dirty. No variables are declared and no fields are observed, so a rebind only clears
 * the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;

public class AppInfoBinding extends SplashBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings run clears it.
     */
    private long _dirtyFlags = -1;

    static {
        // Each value is a slot in the bindings array; slot 0 is the root, so these five ids fill
        // slots 1 to 5 and mapBindings is given a size of 6.
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.tvNameApp, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.tvStarted, 4);
        sViewsWithIds.put(R.id.lnBannerAds, 5);
    }

    public AppInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(_dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default: return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            _dirtyFlags = 0;
        }
    }
    private AppInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base constructor expects, not in slot order;
        // bindings[5], from lnBannerAds, goes in third.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[1], (LinearLayout) bindings[5],
                (TextView) bindings[3], (TextViewInterBold) bindings[2], (TextView) bindings[4]);
        // rootLayout is the base-class field filled from slot 0. Its tag is cleared after mapping
        // has found it, and setRootTag then records this binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
