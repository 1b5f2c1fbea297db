/*
 * Binds the home screen layout, which has 27 id-mapped views plus the root, to the typed fields of
 * its parent class. The layout includes one more layout inside the shimmer container, and that
 * included layout gets its own PlainBinding. Invalidation, pending checks and execution all pass
 * through to that child binding. This class has no variables of its own, and the only change it
 * reacts to is a whole-object change reported for the included banner.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeBinding extends AbstractHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a change in the included banner and bit 0x2 marks a full invalidation. The
     * starting value -1 sets both, so the first check reports pending work.
     */
    private long mDirtyFlags = -1;

    static {
        // 28 is the total view-slot count, matching the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Says that the view in slot 1 (the shimmer container) holds the named included layout.
        // That layout's binding goes into slot 2, which is why slot 2 is cast to PlainBinding
        // below.
        sIncludes.setIncludes(1, new String[]{"item_shimmer_ads_120dp_home_draw"}, new int[]{2}, new int[]{com.melbeto.jalrilio.ardraw.R.layout.item_shimmer_ads_120dp_home_draw});
        // Ids take slots 3 to 27. Slots 0 to 2 are taken by the root, the shimmer container and
        // the included binding.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ctToolbar, 3);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgNameApp, 4);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnVip, 5);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ltVip, 6);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llBtnSetting, 7);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgSetting, 8);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ctBtnTemplate, 9);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llColorTemplate, 10);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgHomeTemplate, 11);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.glCenter, 12);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ctBtnYourPhoto, 13);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.llColorYourPhoto, 14);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgHomeYourPhoto, 15);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.glCenter2, 16);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ctBtnYourCreate, 17);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgHomeYourCreate, 18);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.tvYourCreate, 19);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.rlAds, 20);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.lnAds, 21);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ctBtnHowToUse, 22);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgHomeHowToUse, 23);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.tvHowToUse, 24);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.ctBtnWidget, 25);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.imgWidget, 26);
        sViewsWithIds.put(com.melbeto.jalrilio.ardraw.R.id.tvWidget, 27);
    }

    public HomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns a 28-element array indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, stands for the included banner. The cast views follow the
        // parent constructor's parameter order, not their slot order.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[16]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[26]
                , (PlainBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[21]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (android.widget.RelativeLayout) bindings[20]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewAgbalumoRegular) bindings[24]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewAgbalumoRegular) bindings[27]
                , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewAgbalumoRegular) bindings[19]
        );
        // Makes this binding the container of the included banner. It must run after the parent
        // constructor has assigned includedBanner.
        setContainedBinding(this.includedBanner);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is tagged in the layout because it hosts the include. Its tag is cleared after
        // mapping, as the root's is.
        this.shimmerAds.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child binding is invalidated too, so a full refresh reaches the included banner's
        // views as well.
        this.includedBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner counts as pending here, even when this binding's own
        // flags are clear.
        if (this.includedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the included banner, is handled. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBanner((PlainBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBanner(PlainBinding IncludedBanner, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. A change to one named
        // property of the banner returns false.
        if (fieldId == com.melbeto.jalrilio.ardraw.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears the flags first, then runs the included banner's pending bindings. The child is
        // rebound even though no own views change.
        executeBindingsOn(this.includedBanner);
    }


}
