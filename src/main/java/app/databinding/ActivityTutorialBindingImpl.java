/*
 * Binds the tutorial screen's views. The static map gives each view id a slot, mapBindings fills
 * an array of fourteen views from the inflated root, and the private constructor casts each slot
 * into ActivityTutorialBinding's positional parameters. The class declares no variables or
 * expressions, so its rebind cycle is only bookkeeping: invalidateAll sets dirtyFlags,
 * requestRebind schedules a pass, and executeBindings clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melbeto.jalrilio.ardraw.R;

/**
 * The public constructor takes a root that is already inflated; the binding never inflates
 * anything itself.
 */
public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // These slot numbers are what the private constructor indexes; renumbering here without
        // changing those casts puts the wrong view in a field or throws ClassCastException.
        viewIdMap.put(R.id.vp_tutorial, 1);
        viewIdMap.put(R.id.tvNext, 2);
        viewIdMap.put(R.id.imgNextTut, 3);
        viewIdMap.put(R.id.tvStart, 4);
        viewIdMap.put(R.id.ll_indicator, 5);
        viewIdMap.put(R.id.ci_tutorial, 6);
        viewIdMap.put(R.id.linearLayout3, 7);
        viewIdMap.put(R.id.tv_title, 8);
        viewIdMap.put(R.id.tv_content, 9);
        viewIdMap.put(R.id.rlAds, 10);
        viewIdMap.put(R.id.shimmerAds, 11);
        viewIdMap.put(R.id.lnAds, 12);
        viewIdMap.put(R.id.activity_tutorial__nativeAdContainer, 13);
    }

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the 13 mapped ids. Any index added to viewIdMap must stay
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    /**
     * Private so that only the public constructor, which has just built the array, can supply
     * bindings.
     */
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast reads the slot viewIdMap
        // assigned, and bindings[0] is the root.
        super(bindingComponent, root, 0
            , (com.melbeto.jalrilio.ardraw.custom.view.AdmobNativeFullScreenView) bindings[13]
            , (me.relex.circleindicator.CircleIndicator3) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tag the layout left on the root now that mapBindings has read it.
        this.bottomLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Field initializers run after super(), so dirtyFlags is all ones at this point. This call
        // narrows it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Also called from the constructor; each later call marks the binding dirty again and requests
     * another pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value means a pass is pending.
                dirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a call from another thread sees the
            // latest flag value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every variable id is refused and the value is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // There are no observed variables, so no field change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a pass only clears the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
