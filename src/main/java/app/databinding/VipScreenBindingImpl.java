/*
 * Concrete binding for the VIP screen. The public constructor has mapBindings walk the inflated
 * hierarchy into a 68-slot array, with the root at slot 0 and each registered id at its mapped
 * slot. The private constructor casts those slots into the sixty-seven base fields and then tags
 * the root. The remaining overrides keep a single dirty flag, accept no variables and observe no
 * fields, so a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;
import com.melbeto.jalrilio.ardraw.custom.view.SmoothScrollLayout;

public class VipScreenBindingImpl extends VipScreenBinding {
    

    /**
     * Null, so mapBindings gets no include descriptions and fills slots only from the root and
     * viewIdMap.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    
    /**
     * Id-to-slot table read by mapBindings; the slots run from 1 to 67 without gaps, which is why
     * the size passed below is 68.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
                // Slot numbers are explicit, so adding an id means giving it an unused slot,
                // raising the size passed to mapBindings, and reading that slot in the
                // constructor.
                viewIdMap.put(R.id.svVip, 1);
                viewIdMap.put(R.id.vGuiline, 2);
                viewIdMap.put(R.id.lnlVipSlide, 3);
                viewIdMap.put(R.id.rcvSlideVip, 4);
                viewIdMap.put(R.id.llBtnBack, 5);
                viewIdMap.put(R.id.imgBack, 6);
                viewIdMap.put(R.id.ctVipTop, 7);
                viewIdMap.put(R.id.tvVipBenefits, 8);
                viewIdMap.put(R.id.llRemoveAds, 9);
                viewIdMap.put(R.id.imgRemoveAds, 10);
                viewIdMap.put(R.id.tvRemoveAds, 11);
                viewIdMap.put(R.id.llRecord, 12);
                viewIdMap.put(R.id.imgRecord, 13);
                viewIdMap.put(R.id.tvRecord, 14);
                viewIdMap.put(R.id.llUnlockTemplate, 15);
                viewIdMap.put(R.id.imgUnlockTemplate, 16);
                viewIdMap.put(R.id.tvUnlockTemplate, 17);
                viewIdMap.put(R.id.ctWeekly, 18);
                viewIdMap.put(R.id.vBackgroundWeek, 19);
                viewIdMap.put(R.id.imgItemWeek, 20);
                viewIdMap.put(R.id.tvPriceWeek, 21);
                viewIdMap.put(R.id.tvCancelWeek, 22);
                viewIdMap.put(R.id.ctMonthLy, 23);
                viewIdMap.put(R.id.vBackgroundMonth, 24);
                viewIdMap.put(R.id.imgItemMonth, 25);
                viewIdMap.put(R.id.tvPriceMonth, 26);
                viewIdMap.put(R.id.tvBestValue, 27);
                viewIdMap.put(R.id.tvCancelMonth, 28);
                viewIdMap.put(R.id.tvSaleMonth, 29);
                viewIdMap.put(R.id.ctYearly, 30);
                viewIdMap.put(R.id.vBackgroundYear, 31);
                viewIdMap.put(R.id.imgItemYear, 32);
                viewIdMap.put(R.id.tvPriceYear, 33);
                viewIdMap.put(R.id.tvCancelYear, 34);
                viewIdMap.put(R.id.tvSaleYear, 35);
                viewIdMap.put(R.id.ctVipBottom, 36);
                viewIdMap.put(R.id.imgVipBottom, 37);
                viewIdMap.put(R.id.tvVipBenefitsBottom, 38);
                viewIdMap.put(R.id.ctBottomNoads, 39);
                viewIdMap.put(R.id.imgBottomNoAds, 40);
                viewIdMap.put(R.id.icBottomRemoveAds, 41);
                viewIdMap.put(R.id.tvBottomNoads, 42);
                viewIdMap.put(R.id.glBottomNoads, 43);
                viewIdMap.put(R.id.ctBottomRecord, 44);
                viewIdMap.put(R.id.imgBottomRecord, 45);
                viewIdMap.put(R.id.icBottomRecord, 46);
                viewIdMap.put(R.id.tvBottomRecord, 47);
                viewIdMap.put(R.id.glBottomRecord, 48);
                viewIdMap.put(R.id.ctBottomTemplate, 49);
                viewIdMap.put(R.id.llBottomImageTop, 50);
                viewIdMap.put(R.id.imgBottomTemplate1, 51);
                viewIdMap.put(R.id.imgBottomTemplate2, 52);
                viewIdMap.put(R.id.imgBottomTemplate3, 53);
                viewIdMap.put(R.id.imgBottomTemplate4, 54);
                viewIdMap.put(R.id.llBottomImageBottom, 55);
                viewIdMap.put(R.id.imgBottomTemplate5, 56);
                viewIdMap.put(R.id.imgBottomTemplate6, 57);
                viewIdMap.put(R.id.imgBottomTemplate7, 58);
                viewIdMap.put(R.id.imgBottomTemplate8, 59);
                viewIdMap.put(R.id.imgBottomTemplate9, 60);
                viewIdMap.put(R.id.imgBottomTemplate10, 61);
                viewIdMap.put(R.id.icBottomTemplate, 62);
                viewIdMap.put(R.id.tvBottomTemplate, 63);
                viewIdMap.put(R.id.glBottomTemplate, 64);
                viewIdMap.put(R.id.llBtnBuy, 65);
                viewIdMap.put(R.id.imgBackBtn, 66);
                viewIdMap.put(R.id.btnUnsub, 67);
    }

    /**
     * Kept here because VipScreenBinding has no field for the root ConstraintLayout, which
     * mapBindings puts at slot 0.
     */
    @NonNull
    private final ConstraintLayout root;
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings;
     * invalidateAll narrows it to 1, and any nonzero value means pending.
     */
    private long dirtyFlags = -1;
    public VipScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be one more than the highest slot in viewIdMap: the root slot plus the 67
        // mapped ids gives 68.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, INCLUDED_LAYOUTS, viewIdMap));
    }
    private VipScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameter order, not slot order:
        // btnUnsub reads slot 67 first, ctBottomNoads reads slot 39, and the last argument,
        // vGuiline, reads slot 2. A wrong type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0, (Button) bindings[67], (ConstraintLayout) bindings[39], (ConstraintLayout) bindings[44], (ConstraintLayout) bindings[49], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[30], (Guideline) bindings[43], (Guideline) bindings[48], (Guideline) bindings[64], (ImageView) bindings[46], (ImageView) bindings[41], (ImageView) bindings[62], (ImageView) bindings[6], (ImageView) bindings[66], (ImageView) bindings[40], (ImageView) bindings[45], (ImageView) bindings[51], (ImageView) bindings[61], (ImageView) bindings[52], (ImageView) bindings[53], (ImageView) bindings[54], (ImageView) bindings[56], (ImageView) bindings[57], (ImageView) bindings[58], (ImageView) bindings[59], (ImageView) bindings[60], (ImageView) bindings[25], (ImageView) bindings[20], (ImageView) bindings[32], (ImageView) bindings[13], (ImageView) bindings[10], (ImageView) bindings[16], (ImageView) bindings[37], (LinearLayout) bindings[55], (LinearLayout) bindings[50], (LinearLayout) bindings[5], (CardView) bindings[65], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[15], (LinearLayout) bindings[3], (SmoothScrollLayout) bindings[4], (ScrollView) bindings[1], (TextView) bindings[27], (TextViewInterSemiBold) bindings[42], (TextViewInterSemiBold) bindings[47], (TextViewInterSemiBold) bindings[63], (TextView) bindings[28], (TextView) bindings[22], (TextView) bindings[34], (TextViewInterMedium) bindings[26], (TextViewInterMedium) bindings[21], (TextViewInterMedium) bindings[33], (TextView) bindings[14], (TextView) bindings[11], (TextViewInterSemiBold) bindings[29], (TextViewInterSemiBold) bindings[35], (TextView) bindings[17], (TextViewInterSemiBold) bindings[8], (TextViewInterSemiBold) bindings[38], (View) bindings[24], (View) bindings[19], (View) bindings[31], (View) bindings[2]);
                this.root = (ConstraintLayout) bindings[0];
                // Clears the tag the root carries from the layout, then setRootTag records this
                // binding on the root view passed in, so DataBindingUtil lookups can find it.
                this.root.setTag(null);
        setRootTag(root);
                // Marks the binding dirty and schedules a rebind, which for this class does
                // nothing beyond clearing the flag.
                invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Synchronized on this, so the write shares a lock with the read in hasPendingBindings and
        // the clear in executeBindings.
        synchronized (this) {
                dirtyFlags=1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings resets the flag to 0.
        synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
        }
    }


    /**
     * This binding accepts no variables; false tells the caller that the id was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * With a local field count of 0, no observables are registered, so there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * No expressions exist, so binding writes nothing to the views and only clears the pending
     * flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
