/*
 * Binds a promotional dialog layout: a banner image, a cancel button, a title and content text,
 * and three option rows, become VIP, watch a video and use a reward. mapBindings fills a
 * fifteen-slot array from the ids in the static block, and the private constructor reorders those
 * slots into the argument order of PopupBaseBinding. No variables or observed fields exist, so the
 * dirty flag only marks a pending rebind; executeBindings clears it without updating any view.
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
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;

public class PromoDialogBinding extends PopupBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots follow the layout's top-to-bottom order: banner, cancel, title and content, then
        // three option rows of container, image and text each.
        viewIdMap.put(R.id.imgBannerWatch, 1);
        viewIdMap.put(R.id.llBtnCancel, 2);
        viewIdMap.put(R.id.imgCancel, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.tvContent, 5);
        viewIdMap.put(R.id.clBecomeVip, 6);
        viewIdMap.put(R.id.imgVip, 7);
        viewIdMap.put(R.id.tvBecomeVip, 8);
        viewIdMap.put(R.id.clWatchVideo, 9);
        viewIdMap.put(R.id.imgWatch, 10);
        viewIdMap.put(R.id.tvWatch, 11);
        viewIdMap.put(R.id.clUseReward, 12);
        viewIdMap.put(R.id.imgReward, 13);
        viewIdMap.put(R.id.tvReward, 14);
    }

    @NonNull
    private final ConstraintLayout root;
    private long dirtyFlags = -1;

    public PromoDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers root slot 0 plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private PromoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As traced: cvPanelOne is slot 6 (clBecomeVip), cvPanelTwo is 12 (clUseReward), clRoot is
        // 9 (clWatchVideo). Images go banner 1, cancel 3, reward 13, VIP 7, watch 10. Texts go
        // tvBecomeVip 8, tvContent 5, tvReward 14, then tvTitle 4 as the semi-bold view, then
        // tvWatch 11.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[9],
                (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[13], (ImageView) bindings[7], (ImageView) bindings[10],
                (LinearLayout) bindings[2], (TextViewInterMedium) bindings[8], (TextViewInterMedium) bindings[5],
                (TextViewInterMedium) bindings[14], (TextViewInterSemiBold) bindings[4], (TextViewInterMedium) bindings[11]);
        // The layout root sits in this class's own private field, because the base clRoot field
        // already holds a different view.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock because invalidateAll and executeBindings write the flag from
            // whichever thread calls them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
