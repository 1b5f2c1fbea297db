/*
 * Binds the home screen layout to MainScreenBaseBinding, finding its views by id and wiring in one
 * included layout. The static tables tell mapBindings where each view goes: slot 0 is the root,
 * slot 1 the LinearLayout holding the include, slot 2 the included shimmer ads binding, and slots
 * 3 to 27 the named views. The included binding is registered as contained, and
 * hasPendingBindings, invalidateAll and executeBindings each forward to it. This means the screen
 * and its included layout are invalidated and rebound together. No variables or observed fields
 * are declared, so the dirty flag only records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.jalrilio.ardraw.R;

public class HomeBindingImpl extends MainScreenBaseBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to all 28 slots. The include sits inside slot 1, its binding goes to slot 2, and
        // it is inflated from item_shimmer_ads_200dp_home.
        includedLayouts = new IncludedLayouts(28);
        includedLayouts.setIncludes(1, new String[]{"item_shimmer_ads_200dp_home"}, new int[]{2}, new int[]{R.layout.item_shimmer_ads_200dp_home});
        // Slots 3 to 27 follow the layout's id order, not the parent constructor's parameter
        // order, and the constructor reorders them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctToolbar, 3);
        sViewsWithIds.put(R.id.textViewProtestRiotRegular, 4);
        sViewsWithIds.put(R.id.llBtnVip, 5);
        sViewsWithIds.put(R.id.imgGif, 6);
        sViewsWithIds.put(R.id.llBtnSetting, 7);
        sViewsWithIds.put(R.id.imgSetting, 8);
        sViewsWithIds.put(R.id.ctTracker, 9);
        sViewsWithIds.put(R.id.ltNew, 10);
        sViewsWithIds.put(R.id.imgTracker, 11);
        sViewsWithIds.put(R.id.llAttendance, 12);
        sViewsWithIds.put(R.id.tvAttendance, 13);
        sViewsWithIds.put(R.id.tvValueAttendance, 14);
        sViewsWithIds.put(R.id.llTryNow, 15);
        sViewsWithIds.put(R.id.tvTryNow, 16);
        sViewsWithIds.put(R.id.llNative, 17);
        sViewsWithIds.put(R.id.shimmerAds, 18);
        sViewsWithIds.put(R.id.lnAds, 19);
        sViewsWithIds.put(R.id.ctYourDraw, 20);
        sViewsWithIds.put(R.id.imgYourDraw, 21);
        sViewsWithIds.put(R.id.tvValueYourDraw, 22);
        sViewsWithIds.put(R.id.tvYourDraw, 23);
        sViewsWithIds.put(R.id.ctSpentTime, 24);
        sViewsWithIds.put(R.id.imgSpentTime, 25);
        sViewsWithIds.put(R.id.tvValueSpentTime, 26);
        sViewsWithIds.put(R.id.tvSpentTime, 27);
    }

    /**
     * Filled from slot 2. Its pending state and invalidation are folded into this binding's own in
     * the methods below.
     */
    @Nullable
    private final CardViewBaseBinding shimmerAdsBinding;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Starts at -1 so the binding is pending until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 covers slot 0 through slot 27, the highest index in both static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainScreenBaseBinding's parameter order, so slot 24 (ctSpentTime) comes
        // first and slot 3 (ctToolbar) second. Many arguments share a cast type, so a wrong index
        // compiles but binds the wrong view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[19]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular) bindings[4]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[13]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[27]
                , (android.widget.TextView) bindings[16]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[14]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold) bindings[26]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold) bindings[22]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[23]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is not in sViewsWithIds; it is the include's parent named in setIncludes.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.shimmerAdsBinding = (CardViewBaseBinding) bindings[2];
        // Registers the included binding as a child of this one before invalidateAll below calls
        // into it.
        setContainedBinding(this.shimmerAdsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flag or the included binding has work. The child is
        // only asked once the own flag is already 0.
        if (shimmerAdsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The included binding is invalidated before this one requests its rebind, and
        // executeBindings runs the child's work, so one rebind pass covers both.
        shimmerAdsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears the own flag, then runs the included binding's pending work through
        // executeBindingsOn.
        executeBindingsOn(shimmerAdsBinding);
    }
}
