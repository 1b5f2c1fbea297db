/*
 * Binds the settings screen layout. It exposes thirty views through OptionsPanelBinding: the
 * toolbar, the back button, and the premium, support, language, privacy, terms, other, rate, share
 * and more-app sections with their icons and labels. The root ConstraintLayout is kept in a
 * private field. Construction maps the layout's ids to slots, casts each slot to its expected
 * type, tags the root with this binding and requests a first pass. The layout has no variables or
 * observed fields, so each pass only clears the dirty flag that construction and invalidateAll
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

public class SettingsBindingImpl extends OptionsPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 30, and slot 0 is kept for the root, so
        // mapBindings is asked for 31 slots. A new id needs the next free slot, a larger count and
        // a matching argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.llBtnBack, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvPremium, 4);
        sViewsWithIds.put(R.id.llGotoPremium, 5);
        sViewsWithIds.put(R.id.imgSettingPremium, 6);
        sViewsWithIds.put(R.id.tvGotoPremium, 7);
        sViewsWithIds.put(R.id.tvSupport, 8);
        sViewsWithIds.put(R.id.ctSupport, 9);
        sViewsWithIds.put(R.id.llLanguage, 10);
        sViewsWithIds.put(R.id.imgSettingLanguage, 11);
        sViewsWithIds.put(R.id.tvLanguage, 12);
        sViewsWithIds.put(R.id.tvValueLanguage, 13);
        sViewsWithIds.put(R.id.llPrivacy, 14);
        sViewsWithIds.put(R.id.imgSettingPrivacy, 15);
        sViewsWithIds.put(R.id.tvPrivacy, 16);
        sViewsWithIds.put(R.id.llTerms, 17);
        sViewsWithIds.put(R.id.imgSettingTerms, 18);
        sViewsWithIds.put(R.id.tvTerms, 19);
        sViewsWithIds.put(R.id.tvOther, 20);
        sViewsWithIds.put(R.id.ctOther, 21);
        sViewsWithIds.put(R.id.llRateApp, 22);
        sViewsWithIds.put(R.id.imgSettingRateApp, 23);
        sViewsWithIds.put(R.id.tvRateApp, 24);
        sViewsWithIds.put(R.id.llShareApp, 25);
        sViewsWithIds.put(R.id.imgSettingShareApp, 26);
        sViewsWithIds.put(R.id.tvShareApp, 27);
        sViewsWithIds.put(R.id.llMoreApp, 28);
        sViewsWithIds.put(R.id.imgSettingMoreApp, 29);
        sViewsWithIds.put(R.id.tvMoreApp, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow OptionsPanelBinding's parameter order, not slot order, and each slot
        // from 1 to 30 appears exactly once. For example, the first argument is slot 21 (ctOther)
        // and slot 1 (llToolbar) is the nineteenth. Each cast must match the view class in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[7]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[12]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[30]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[20]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[4]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[16]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[24]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[27]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium) bindings[8]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[19]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[13]
            );
        // Slot 0 is the root, held here rather than passed to the parent. Its tag is cleared
        // before setRootTag links this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so the next executePendingBindings call or scheduled rebind
        // runs executeBindings once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers returns the latest flag value from any
            // thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
