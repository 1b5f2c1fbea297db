/*
 * Binds a fullscreen native ad layout: a relative layout root containing the ad library's native
 * ad view, a media view, an icon, a headline, a body, an ad label, call-to-action text, a close
 * button and a text container. The views are located once and passed to the parent. There are no
 * variables, so the binding pass only clears its flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

public class NativeAdBindingImpl extends AdmobCustomAdAppInstallFullscreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 9 and the root fills slot 0, ten in all, which is the count passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.admob_fullscreen__nativeAdView, 1);
        sViewsWithIds.put(R.id.appinstall_media, 2);
        sViewsWithIds.put(R.id.txv_ad_text, 3);
        sViewsWithIds.put(R.id.lnl_appinstall__contentTextContainer, 4);
        sViewsWithIds.put(R.id.appinstall_app_icon, 5);
        sViewsWithIds.put(R.id.appinstall_headline, 6);
        sViewsWithIds.put(R.id.admob_ad_body, 7);
        sViewsWithIds.put(R.id.appinstall_call_to_action_300dp, 8);
        sViewsWithIds.put(R.id.imb_admob_closeAd, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootView;

    public NativeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Slots are passed out of id order, body at slot 7 first and
        // ad text at slot 3 last, so each cast sits where the parent's matching parameter is.
        // Reordering would swap views of the same type without a compile error.
        super(bindingComponent, root, 0
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[7]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold) bindings[8]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold) bindings[6]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular) bindings[3]
            );
        // The root is held here because the parent has no field for it. Its tag is cleared, then
        // setRootTag attaches this binding to the root view.
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and stands for the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
