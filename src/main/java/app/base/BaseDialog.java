/*
 * A dialog base typed by its binding. The constructor inflates the layout and sets it as the
 * content view; onCreate widens the window and runs the subclass hooks. Helper methods log events,
 * request and drop a native ad, show a rewarded ad and report ad revenue. Each dialog gets its own
 * ad key, and its native ad is both requested and destroyed under that key.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.models.LogEvents;

import ads.RewardAdCallback;
import ads.nativead.NativeAdManager;
import analytics.Analytics;
import app.ads.AdConsentManager;
import app.ads.IapCache;
import app.banner.BannerHeightBasic;
import app.download.AppUtils;
import mediation.AdFlowType;
import tracking.RevenueTracker;
import utils.ViewUtils;

/**
 * The app's dialogs: the layout of getLayoutId() is inflated through data binding when the dialog is
 * built, so the binding can be read before show(); the hooks initDialog, bindListeners and scaleImage
 * run in that order when the dialog is first shown.
 */
public abstract class BaseDialog<VB extends ViewDataBinding> extends android.app.Dialog {

    private final VB binding;
    private final String adKey = AppUtils.helper.generateUniqueName();
    private NativeAdManager nativeAd;

    public BaseDialog(@NonNull Context context) {
        // Theme 0 falls back to the context's default dialog theme.
        this(context, 0);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getLayoutId is called from the constructor, before the subclass's fields are set, so it
        // must return a constant and not read a field.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        // With no parent, the root's own layout width and height are ignored, and the window
        // sizing decides the size.
        setContentView(binding.getRoot());
    }

    public abstract int getLayoutId();

    public abstract void initDialog();

    public abstract void bindListeners();

    public abstract void scaleImage();

    @NonNull
    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As wide as the screen, less the theme's insets: the layouts share that width among their views.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The binding already exists when the hooks run, so they can read it through getBinding.
        initDialog();
        bindListeners();
        scaleImage();
    }

    /**
     * A see-through window as wide as the screen, so the layout's own background and corners show.
     */
    public void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void logEvent(LogEvents event) {
        // The enum constant's name is the event name, and no params are sent.
        Analytics.getInstance(getContext()).logEvent(event.name(), null);
    }

    /**
     * Requests a native ad over the two (mediated) units for a user who sees ads. The dialogs' layouts
     * hold no ad slot, so a filled ad is only kept, under this dialog's key, until cleanupAd.
     */
    public void loadNativeAds(String[] adUnitIds) {
        // No request is made for VIP users, when ads are off for this context, or without ad
        // consent; nativeAd then keeps its previous value.
        if (IapCache.Companion.getVipDevice() || !ViewUtils.canShowAds(getContext())
                || !AdConsentManager.INSTANCE.isConsentGiven()) {
            return;
        }
        // Each call makes a new manager and replaces the field, so cleanupAd reaches only the last
        // one.
        nativeAd = NativeAdManager.create(AdFlowType.MEDIATION_DROP, adUnitIds);
        nativeAd.requestAd(getContext(), null, null, BannerHeightBasic.HEIGHT_300DP, adKey);
    }

    /** Loads a rewarded ad and shows it over the activity; the callback hears how it ends. */
    public void loadRewardedAd(Activity activity, RewardAdCallback callback) {
        RewardAdCallback.loadAndShow(activity, callback);
    }

    /** Drops the native ad this dialog requested. */
    public void cleanupAd() {
        // Does nothing when no ad was requested, for example for a VIP user.
        if (nativeAd != null) {
            nativeAd.destroyAd(adKey);
        }
    }

    /** An ad's paid revenue, in micros of the currency, goes to the revenue tracker. */
    public void reportRevenue(long revenueMicros, String currencyCode) {
        RevenueTracker.INSTANCE.trackRevenue(revenueMicros, currencyCode);
    }
}
