/*
 * Builds the home screen binding from an inflated view tree. mapBindings fills a 32-slot array.
 * The private constructor casts 30 slots into the HomeScreenBinding fields, keeps the ads
 * container and the included shimmer layout's binding, and registers that binding as a child. The
 * child follows the parent: invalidateAll invalidates it, hasPendingBindings reports its pending
 * work, and executeBindings runs its bindings after clearing the parent's own flag. The parent has
 * no variables or observable fields, so mDirtyFlags is its only state, guarded by the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeScreenBindingImpl extends HomeScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count must equal the array size passed to mapBindings (32).
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The view in slot 1 holds one included layout, whose binding goes into slot 2. Neither
        // slot has an id entry, which is why the id table starts at 3.
        sIncludes.setIncludes(1
            , new String[] {"item_shimmer_ads_200dp_home"}
            , new int[] {2}
            , new int[] {com.melbeto.jalrilio.ardraw.R.layout.item_shimmer_ads_200dp_home});
        // Slots 3 to 31 come from view ids. With the root at 0 and the two include slots, that
        // accounts for all 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ctToolbar, 3);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgNameApp, 4);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnSetting, 5);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgSetting, 6);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnUse, 7);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgUse, 8);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnPremium, 9);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ltPremium, 10);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.scHome, 11);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ctYourArt, 12);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgHomeYourArt, 13);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnSketch, 14);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgHomeSketch, 15);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnTrace, 16);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgHomeTrace, 17);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llNative, 18);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.shimmerAds, 19);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.lnAds, 20);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.tvTitleHome, 21);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.tvContentHome, 22);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgPenHome, 23);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ctPremiumHome, 24);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.icPremiumSmall, 25);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llTextViewPremium, 26);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgPremiumBig, 27);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ctRateHome, 28);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.icRateSmall, 29);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llTextViewRate, 30);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgRateBig, 31);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1; executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout llAdsContainer;
    @Nullable
    private final CardViewBaseBinding adsShimmerBinding;

    public HomeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 32: the 30 views passed to HomeScreenBinding, plus the container in slot 1
        // and the included binding in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's alphabetical parameter order, so slot numbers are not
        // sequential. For example, ctPremium takes slot 24, which the id table gives to
        // ctPremiumHome, and tvContentHome takes 22 before tvTitleHome takes 21.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold) bindings[22]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold) bindings[21]
            );
        this.rootLayout.setTag(null);
        // The container is found through its tag rather than an id, so its tag is cleared after
        // mapping, like the root's.
        this.llAdsContainer = (android.widget.LinearLayout) bindings[1];
        this.llAdsContainer.setTag(null);
        this.adsShimmerBinding = (CardViewBaseBinding) bindings[2];
        // Registering the included binding routes its rebind requests through this binding, so
        // both are executed in the same pass.
        setContainedBinding(adsShimmerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the whole screen.
        if (adsShimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated before this binding schedules its own rebind, so the single
        // pass that follows also covers the included layout.
        adsShimmerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * No variables are declared, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * No observable fields are registered, so no change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // Runs the included binding's pending work as part of this pass; nothing happens if the
        // child has nothing pending.
        ViewDataBinding.executeBindingsOn(adsShimmerBinding);
    }
}
