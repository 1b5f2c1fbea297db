/*
 * Binds the language picker layout and wires its two included layouts: the toolbar and an ad
 * shimmer card. The static block describes where each include sits in the view tree and maps view
 * ids to slots. The constructor then casts the filled slots into the base class fields in a fixed
 * order. This binding owns no variables, so its own flags only mark pending work. It passes
 * invalidation, pending-state checks and execution down to both child bindings, and it also
 * watches the toolbar binding as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.BR;
import com.melbeto.jalrilio.ardraw.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class LanguageSelectBinding extends LanguageSelectBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // 28 is the total number of slots: root 0, LinearLayout 1, the two includes 2 and 3, and
        // the mapped views 4 to 27.
        includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        // layout_toolbar is included into the root, the ad shimmer into the LinearLayout at index 1
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"},
                new int[]{2}, new int[]{R.layout.layout_toolbar});
        includedLayouts.setIncludes(1, new String[]{"item_shimmer_ads_200dp_language"},
                new int[]{3}, new int[]{R.layout.item_shimmer_ads_200dp_language});
        // Each language has three slots in a row, container, RelativeLayout and image, for example
        // England at 4, 5, 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clEngland, 4);
        viewIdMap.put(R.id.rlEngland, 5);
        viewIdMap.put(R.id.imgEngland, 6);
        viewIdMap.put(R.id.clKorean, 7);
        viewIdMap.put(R.id.rlKorean, 8);
        viewIdMap.put(R.id.imgKorean, 9);
        viewIdMap.put(R.id.clVietNam, 10);
        viewIdMap.put(R.id.rlVietNam, 11);
        viewIdMap.put(R.id.imgVietNam, 12);
        viewIdMap.put(R.id.clJapan, 13);
        viewIdMap.put(R.id.rlJapan, 14);
        viewIdMap.put(R.id.imgJapan, 15);
        viewIdMap.put(R.id.clFrance, 16);
        viewIdMap.put(R.id.rlFrance, 17);
        viewIdMap.put(R.id.imgFrance, 18);
        viewIdMap.put(R.id.clTbn, 19);
        viewIdMap.put(R.id.rlTbn, 20);
        viewIdMap.put(R.id.imgTbn, 21);
        viewIdMap.put(R.id.clItaly, 22);
        viewIdMap.put(R.id.rlItaly, 23);
        viewIdMap.put(R.id.imgItaly, 24);
        viewIdMap.put(R.id.llNative, 25);
        viewIdMap.put(R.id.shimmerAds, 26);
        viewIdMap.put(R.id.lnAds, 27);
    }

    @NonNull
    private final LinearLayout shimmerAdsLayout;
    @Nullable
    private final ShimmerAdsCardBinding shimmerAdsBinding;
    // bit 0: included toolbar changed, bit 1: everything invalidated
    private long dirtyFlags = -1;

    public LanguageSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 must match the IncludedLayouts size and exceed the highest slot, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
    }

    private LanguageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is observed as field 0. The root
        // from slot 0 is stored as clEight, the view with id llNative as clNative, and the view
        // with id lnAds as llNative.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[0], (ImageView) bindings[6], (ImageView) bindings[18],
                (ImageView) bindings[24], (ImageView) bindings[15], (ImageView) bindings[9], (ImageView) bindings[21], (ImageView) bindings[12],
                (LoadingBaseBinding) bindings[2], (ConstraintLayout) bindings[25], (LinearLayout) bindings[27], (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[17], (RelativeLayout) bindings[23], (RelativeLayout) bindings[14], (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[20], (RelativeLayout) bindings[11], (ShimmerFrameLayout) bindings[26]);
        this.clEight.setTag(null);
        // Registers the toolbar binding as a child of this one so that it is treated as part of
        // this binding.
        this.setContainedBinding(this.includedToolbar);
        this.shimmerAdsLayout = (LinearLayout) bindings[1];
        this.shimmerAdsLayout.setTag(null);
        // Slot 3 holds the binding of item_shimmer_ads_200dp_language.
        this.shimmerAdsBinding = (ShimmerAdsCardBinding) bindings[3];
        this.setContainedBinding(this.shimmerAdsBinding);
        this.setRootTag(root);
        // Runs after both child bindings are assigned, because invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    private boolean onChangeIncludedToolbar(LoadingBaseBinding object, int fieldId) {
        // Only BR._all, which means the whole toolbar binding changed, marks this binding dirty; a
        // change to any single field is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts as pending for the whole screen, even when this
        // binding's own flags are 0.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (shimmerAdsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 alone replaces any earlier bits rather than adding to them.
            dirtyFlags = 2;
        }
        // Children are invalidated before requestRebind, so one rebind pass picks up all three
        // bindings.
        includedToolbar.invalidateAll();
        shimmerAdsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((LoadingBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change that arrives during execution
            // sets them again instead of being lost.
            dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in this pass, rather than
        // waiting for its own rebind.
        ViewDataBinding.executeBindingsOn(includedToolbar);
        ViewDataBinding.executeBindingsOn(shimmerAdsBinding);
    }

}
