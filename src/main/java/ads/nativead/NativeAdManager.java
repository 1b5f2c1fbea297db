/*
 * Loads one native ad at a time through the Google Mobile Ads SDK, trying the configured ad unit
 * IDs in order until one fills, then binds the ad's assets into a NativeAdView and places it in a
 * container. requestAd stores the container, view, size and cache key and starts loadAd. The SDK
 * callbacks either advance unitIndex and retry, or hand the ad to onNativeAdLoaded, which runs
 * bindAdToLayout and fillAdView when showOnLoad is set. The loading flag allows one request in
 * flight at a time. Bound ads are kept in a map by key, so destroyAd and stop can destroy them
 * later.
 */
package ads.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import bazooka.admob.CustomRatingBar;
import bazooka.admob.Drawables;
import bazooka.admob.Ids;
import bazooka.admob.Layouts;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;

import app.banner.BannerHeightBasic;
import mediation.AdFlowType;
import utils.Log;
import utils.ViewUtils;

/**
 * A helper class that enables configuration and display of a
 * {@link NativeAdView} instance to a given {@link ViewGroup}.
 */
public class NativeAdManager {

    /**
     * Set only by disableMediationCheck, and nothing sets it back; when true, bindAdToLayout keeps
     * the normal layout whichever adapter served the ad.
     */
    private boolean mediationCheckDisabled;
    private final String logTag = "NativeAdEcpm";
    private AdFlowType adFormat;
    /**
     * True from the start of loadAd until the ad loads or the last unit fails; while it is true,
     * further loadAd calls return at once.
     */
    private boolean loading;
    /**
     * Set per call: true from requestAd, false from preloadAd. It is read when an ad arrives to
     * decide whether the ad is bound right away.
     */
    private boolean showOnLoad;
    private AdListenerBase listener;
    /**
     * The view that ad assets are bound into: the caller's layout from requestAd, or one inflated
     * by size, or inflateFacebookView's layout when the mediation check matches.
     */
    private NativeAdView adView;
    /**
     * Holds the latest loaded ad; each successful load overwrites it.
     */
    private NativeAd nativeAd;
    /**
     * The container from the last requestAd; it is null until then, and preloadAd does nothing
     * while it is null.
     */
    private ViewGroup container;
    /**
     * Chooses the inflated layout, the call-to-action view, media visibility and how the body text
     * is shown; requestAd replaces this default.
     */
    private BannerHeightBasic adSize;
    private boolean startMuted;
    private String[] adUnitIds = null;
    /**
     * Index into adUnitIds of the unit being tried; it returns to 0 after a load succeeds or after
     * every unit has failed.
     */
    private int unitIndex;
    /**
     * Maps a cache key to the bound ad, holding at most one ad per key.
     */
    private HashMap<String, NativeAd> adCache;
    /**
     * Key of the last requestAd or preloadAd, used by cacheAd when binding and by stop.
     */
    private String cacheKey;

    /**
     * Reached only through create, which has already checked the key count; the early defaults for
     * format and keys are overwritten by the arguments, and startMuted becomes true here.
     */
    private NativeAdManager(@NonNull AdFlowType format, @NonNull String[] keys) {
        showOnLoad = false;
        unitIndex = 0;
        adSize = BannerHeightBasic.HEIGHT_300DP;
        adUnitIds = null;
        adFormat = AdFlowType.WATERFALL_ECPM;
        mediationCheckDisabled = false;

        adFormat = format;
        adUnitIds = keys;
        loading = false;
        startMuted = true;
        adCache = new HashMap<>();
    }

    /**
     * Validates before constructing: an empty array is rejected first, then the key count must
     * equal the value held by the matching AdFlowType; any format other than WATERFALL_ECPM is
     * checked against MEDIATION_DROP's count.
     */
    public static NativeAdManager create(@NonNull AdFlowType format, @NonNull String[]  keys) {
        if ((keys.length == 0)) {
            throw new RuntimeException("Keys NOT NULL");
        }
        if (format == AdFlowType.WATERFALL_ECPM) {
            if (keys.length != AdFlowType.WATERFALL_ECPM.value) {
                throw new IllegalArgumentException("FlowAd.WATERFALL_ECPM must have (3 keys)");
            }
        } else { //AdFlowType.MEDIATION_DROP
            if (keys.length != AdFlowType.MEDIATION_DROP.value) {
                throw new IllegalArgumentException("FlowAd.MEDIATION_DROP must have (2 keys)");
            }
        }

        return new NativeAdManager(format, keys);
    }

    /**
     * Starts one request for the unit at unitIndex; the SDK answers asynchronously through
     * forNativeAd on success or onAdFailedToLoad on failure, and each of those clears loading
     * again.
     */
    private void loadAd(Context context) {
        if (loading) {
            return;
        }
        loading = true;
        if (adUnitIds == null || adUnitIds.length <= unitIndex) {
            Log.debug(logTag, "startLoadAd() > AdUnit is NULL or Out of Index");
            return;
        }
        // A new AdLoader is built on every call, so each retry in the waterfall targets only the
        // unit at the current index.
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitIds[unitIndex]);
        // Success is routed to onNativeAdLoaded with the same context, which that method needs if
        // it binds and inflates views.
        builder.forNativeAd(
                ad -> onNativeAdLoaded(context, ad));

        AdListener adListener = new AdListener() {
            @Override
            public void onAdClicked() {
                // Log the click event or other custom behavior.
                super.onAdClicked();
                Log.debug(logTag, "startLoadAd > [onAdClicked]");
                // Every forwarding call checks listener for null, so a manager without a listener
                // still loads and shows ads.
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.debug(logTag, "startLoadAd > [onAdClosed]");
            }

            // Advances to the next unit. Loading is cleared before the retry, or the guard at the
            // top of loadAd would drop it. With three keys, failures at indexes 0, 1 and 2 end at
            // index 3, equal to the length, so the waterfall stops.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Move on to the next unit; when all units failed, start over from the first one
                unitIndex++;
                loading = false;
                if (unitIndex < adUnitIds.length) {
                    Log.debug(logTag, "startLoadAd > [onAdFailedToLoad] > NEXT LOAD NEW UNIT ");
                    loadAd(context);
                } else {
                    Log.debug(logTag, "startLoadAd > [onAdFailedToLoad] > [Without Any Ads in all units] > STOP ");
                    unitIndex = 0;
                    if (listener != null) {
                        listener.onAdFailedToLoad();
                    }
                }
            }


            @Override
            public void onAdImpression() {
                // Log the impression.
                super.onAdImpression();
                Log.debug(logTag, "startLoadAd > [onAdImpression]");
                if (listener != null) {
                    listener.onAdImpression();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.debug(logTag, "startLoadAd > [onAdLoaded]");
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
                Log.debug(logTag, "startLoadAd > [onAdOpened]");
            }

            @Override
            public void onAdSwipeGestureClicked() {
                // Code to be executed when the user has tried to swipe the ad
                // from the view. The ad remains in view.
                super.onAdSwipeGestureClicked();
                Log.debug(logTag, "startLoadAd > [onAdSwipeGestureClicked]");
            }
        };
        builder.withAdListener(adListener);

        // startMuted is true from the constructor, and nothing in this class changes it, so video
        // assets start without sound.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(startMuted)
                .build();
        NativeAdOptions options = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setMediaAspectRatio(1)
                .setRequestMultipleImages(true)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build();
        builder.withNativeAdOptions(options);
        AdLoader adLoader = builder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        // Returns before the ad arrives; the callbacks above carry the result.
        adLoader.loadAd(adRequest);
        Log.debug(logTag, "Starting ... Load Native AD");
    }

    /**
     * Binds the native ad's assets to the ad view and shows it in the container.
     *
     * @param nativeAd the loaded ad
     */
    private void fillAdView(final NativeAd nativeAd) {
        // Both the target view and the ad are required; without either, the method only logs a
        // warning and the container stays as it was.
        if (adView != null && nativeAd != null) {
            MediaView mediaView = adView.findViewById(Ids.appinstall_media);

            if (mediaView != null) {
                // At 100dp the media view is hidden and never registered with the ad view, so only
                // the text, icon and rating assets show.
                if (adSize == BannerHeightBasic.HEIGHT_100DP) {
                    mediaView.setVisibility(View.GONE);
                } else {
                    mediaView.setVisibility(View.VISIBLE);
                    adView.setMediaView(mediaView);
                }
            }
            final ImageView starIcon = adView.findViewById(Ids.img_icon_store);
            final TextView adsBody = adView.findViewById(Ids.admob_ad_body);

            adView.setHeadlineView(adView.findViewById(Ids.appinstall_headline));
            // Each size has its own button id; any size other than 300dp, 100dp included, uses the
            // 100dp button.
            if (adSize == BannerHeightBasic.HEIGHT_300DP) {
                adView.setCallToActionView(adView.findViewById(Ids.appinstall_call_to_action_300dp));
            } else {
                adView.setCallToActionView(adView.findViewById(Ids.appinstall_call_to_action_100dp));
            }

            adView.setIconView(adView.findViewById(Ids.appinstall_app_icon));
            adView.setStarRatingView(adView.findViewById(Ids.appinstall_stars));
            adView.setStoreView(adView.findViewById(Ids.appinstall_store));

            //Facebook: Added new layout extract social context
            if (nativeAd.getExtras().containsKey("social_context")) {
                // The extra is written only when the layout has a social-context view, so layouts
                // without one ignore it.
                String socialContext = nativeAd.getExtras().getString("social_context");
                if (adView.findViewById(Ids.native_ad_social_context) != null) {
                    ((TextView) adView.findViewById(Ids.native_ad_social_context)).setText(socialContext);
                }
            }

            // The headline view must be an AppCompatTextView for this cast; if the layout has
            // none, the method returns before setNativeAd, so the ad is never registered or added
            // to the container.
            TextView headlineView = ((AppCompatTextView) adView.getHeadlineView());
            if (headlineView == null) {
                return;
            }
            headlineView.setText(nativeAd.getHeadline());
            TextView bottomTextListSize = ((TextView) adView.getCallToActionView());
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // when an ad has no call to action.
            if (nativeAd.getCallToAction() == null) {
                bottomTextListSize.setVisibility(View.INVISIBLE);
            } else {
                bottomTextListSize.setVisibility(View.VISIBLE);
                bottomTextListSize.setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            TextView storeView = ((TextView) adView.getStoreView());
            if (storeView != null) {
                // The store name falls back to the advertiser: with no store and an advertiser
                // named "Acme", the view shows "Acme" and the icon switches to the website
                // drawable.
                String bottomStoreName = nativeAd.getStore() == null ? nativeAd.getAdvertiser()
                        : nativeAd.getStore();
                if (ViewUtils.isEmpty(bottomStoreName)) {
                    storeView.setVisibility(View.GONE);
                    if (starIcon != null)
                        starIcon.setVisibility(View.GONE);
                } else {
                    // The website icon is set only in that advertiser-fallback case; when a store
                    // name is present, the icon keeps its layout default.
                    if (starIcon != null && (nativeAd.getStore() == null && nativeAd.getAdvertiser() != null)) {
                        starIcon.setImageResource(Drawables.advanced_icon_website);
                        starIcon.setVisibility(View.VISIBLE);
                    }
                    storeView.setVisibility(View.VISIBLE);
                    storeView.setText(bottomStoreName);
                }
            }
            CustomRatingBar smallStarRatingView = (CustomRatingBar) adView.getStarRatingView();
            if (smallStarRatingView != null) {
                // Without a rating, the bar is hidden and at 100dp an empty body turns INVISIBLE.
                // With a rating, a null body turns GONE instead, so the two branches lay out
                // differently.
                if (nativeAd.getStarRating() == null) {
                    smallStarRatingView.setVisibility(View.GONE);
                    if (adSize == BannerHeightBasic.HEIGHT_100DP && adsBody != null) {
                        String adBodyStr = nativeAd.getBody();
                        if (!ViewUtils.isEmpty(adBodyStr)) {
                            adsBody.setText(adBodyStr);
                            adsBody.setVisibility(View.VISIBLE);
                        } else {
                            adsBody.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    if (adSize == BannerHeightBasic.HEIGHT_100DP && adsBody != null) {
                        String adBodyStr = nativeAd.getBody();
                        if (adBodyStr != null) {
                            adsBody.setText(adBodyStr);
                            adsBody.setVisibility(View.VISIBLE);
                        } else {
                            adsBody.setVisibility(View.GONE);
                        }
                    }
                    // A positive rating is shown as given, for example 4.3 stays 4.3; zero or a
                    // negative value shows 5 stars instead.
                    float rating = nativeAd.getStarRating().floatValue();
                    if (rating > 0.0f) {
                        smallStarRatingView.setRating(rating);
                    } else {
                        smallStarRatingView.setRating(5f);
                    }
                    smallStarRatingView.setVisibility(View.VISIBLE);
                }
            }

            // At 300dp the body is set here whichever rating branch ran above; at 100dp it is
            // handled only inside the rating branches, so it is untouched when the layout has no
            // rating view.
            if (adSize == BannerHeightBasic.HEIGHT_300DP) {
                String adBodyStr = nativeAd.getBody();
                if (adsBody != null) {
                    if (adBodyStr != null) {
                        adsBody.setText(adBodyStr);
                        adsBody.setVisibility(View.VISIBLE);
                    } else {
                        adsBody.setVisibility(View.GONE);
                    }
                }

            }

            // Called after all asset views are assigned, so the ad is registered against the views
            // set above.
            adView.setNativeAd(nativeAd);
            // Clearing first keeps exactly one ad view in the container across repeated requests. A
            // request with no container (BaseDialog's) only keeps the ad.
            if (container != null) {
                container.removeAllViews(); //fix layout clear
                container.addView(adView);
            }
        } else {
            Log.warn(logTag, "fillDataAppInstallAdViewLargeDP mAdView = NULL");
        }
    }

    /**
     * Returns the given ad view, or inflates the default layout for the current size.
     *
     * @param context
     * @return the ad view
     */
    private NativeAdView inflateAdView(final Context context) {
        // A caller-supplied view is reused as is; otherwise inflation passes a null root, so the
        // new view has no parent until fillAdView adds it.
        NativeAdView adView = null;
        if (this.adView != null) {
            adView = this.adView;
        } else {
            Log.warn(logTag, "nativeAdView != null Inflate Layout");
            if (adSize == BannerHeightBasic.HEIGHT_100DP) {
                adView = (NativeAdView) LayoutInflater.from(context).inflate(Layouts.admob_ad_app_install_100dp, null);
            } else {
                adView = (NativeAdView) LayoutInflater.from(context).inflate(Layouts.admob_ad_app_install_300dp, null);
            }
        }
        return adView;
    }


    /**
     * Always inflates a fresh view by size, ignoring any layout the caller passed to requestAd.
     */
    private NativeAdView inflateFacebookView(final Context context) {
        NativeAdView adView = null;
        if (adSize == BannerHeightBasic.HEIGHT_100DP) {
            adView = (NativeAdView) LayoutInflater.from(context).inflate(Layouts.facebook_native_layout_100dp, null);
        } else {
            adView = (NativeAdView) LayoutInflater.from(context).inflate(Layouts.facebook_native_layout_300dp, null);
        }
        return adView;
    }

    /**
     * Setup paid event listener
     */
    private OnPaidEventListener createPaidListener() {
        // Forwards the paid value in micros of the currency, so 1500 micros with code "USD" means
        // 0.0015 dollars.
        return new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                if (listener != null) {
                    listener.onPaidEvent(adValue.getValueMicros(), adValue.getCurrencyCode());
                }
            }
        };
    }

    /**
     * On AD loaded
     *
     * @param context
     * @param ad
     */
    private void onNativeAdLoaded(Context context, NativeAd ad) {
        // Resetting the index makes the next load start from the first unit. Clearing loading lets
        // the next requestAd or preloadAd start a new request.
        unitIndex = 0;
        loading = false;
        nativeAd = ad;
        Log.debug(logTag, "startLoadAd [LOADED] >  ADD TO STACK");
        if (listener != null) {
            listener.onAdLoaded();
        }
        // requestAd sets showOnLoad, so an ad from that path is bound as soon as it arrives; a
        // preloaded one waits.
        if (showOnLoad) {
            showAd(context);
        }
    }

    /**
     * With a null or empty key nothing is stored, so destroyAd and stop cannot later find this ad.
     */
    private void cacheAd(NativeAd ad) {
        if (cacheKey != null && cacheKey.length() > 0) {
            NativeAd earlier = adCache.put(cacheKey, ad);
            if (earlier != null) {
                earlier.destroy();
            }
            Log.debug(logTag, "Push NativeAd to Cache > keyManager = " + cacheKey + "; size = " + adCache.size());
        }
    }

    /**
     * Only showAd calls this, and only for ads loaded while showOnLoad was set. A preloaded ad
     * therefore stays in nativeAd without being cached, bound or given a paid listener.
     */
    private void bindAdToLayout(Context context) {
        Log.info(logTag, ">> setAdToLayout = " + adSize.getValue());
        if (nativeAd != null) {
            // Caching happens only when a non-empty key was given. An ad stored under a reused key
            // replaces the earlier entry in the map, and the earlier ad is destroyed.
            cacheAd(nativeAd);
            nativeAd.setOnPaidEventListener(createPaidListener());
            adView = inflateAdView(context);
            // A reused view may still sit in an earlier container, and Android refuses to add a
            // view that already has a parent, so it is detached first.
            ViewGroup parent = ((ViewGroup) adView.getParent());
            if (parent != null) {
                parent.removeView(adView);
            }
            //Check mediation

            if (!mediationCheckDisabled && nativeAd.getResponseInfo() != null) {
                String className = nativeAd.getResponseInfo().getMediationAdapterClassName();

                if (!ViewUtils.isEmpty(className)) {
                    Log.debug(logTag, "MEDIATION ADAPTER = " + className);
                    if (className.endsWith("FacebookMediationAdapter")) {
                        //Inflate facebook layout
                        Log.debug(logTag, "AD is FACEBOOK");
                        adView = inflateFacebookView(context);
                    }
                }
            }

            fillAdView(nativeAd);
        } else {
            Log.warn(logTag, ">> setAdToLayout > mNativeAd is NULL <<");
        }
    }

    /**
     * Show AD
     *
     * @param context
     */
    private void showAd(Context context) {
        // Binding is the whole of showing here; the view reaches the screen only if a container
        // was given.
        bindAdToLayout(context);
    }

    //-----------------------------------------
    //PUBLIC METHOD
    //-----------------------------------------

    ///Destroy

    public void destroyAd(String keyManager) {
        // Destroys the ad cached under the key and drops the entry; an unknown or null key finds
        // nothing and does nothing.
        Log.debug(logTag, "destroy keyManager = " + keyManager);
        NativeAd ad = adCache.get(keyManager);
        if (ad != null) {
            ad.destroy();
            adCache.remove(keyManager);
            Log.debug(logTag, "destroy keyManager = " + keyManager + " \t size = " + adCache.size());
        }
    }

    /** Destroys the ad of the last request. */
    public void stop() {
        // Uses the key of the most recent requestAd or preloadAd, so a preload after a request
        // moves stop onto the preload's key. Before any call the key is null and nothing happens.
        destroyAd(cacheKey);
    }

    /**
     * Requests the next ad for keyManager into the container of the last request, without showing
     * it; before any request there is nothing to load it for.
     */
    public void preloadAd(String keyManager) {
        // The context comes from the stored container, so there is nothing to load with until
        // requestAd has supplied one.
        if (container == null) {
            return;
        }
        // The ad that arrives is kept in nativeAd and reported through onAdLoaded, but it is not
        // bound or shown.
        showOnLoad = false;
        cacheKey = keyManager;
        loadAd(container.getContext());
    }

    /**
     * Replaces any earlier listener; null turns the callbacks off, since every call site checks
     * for it.
     */
    public void setListener(AdListenerBase adListener) {
        this.listener = adListener;
    }

    public void disableMediationCheck() {
        mediationCheckDisabled = true;
    }

    /**
     * onAdRequest fires even when a load is already in flight and loadAd returns at once. In that
     * case the new container, view, size and key are stored, and the ad that arrives is bound with
     * them.
     */
    public void requestAd(Context context, ViewGroup container, NativeAdView bannerAdLayout, BannerHeightBasic bannerSize, String keyManager) {

        if (listener != null) {
            listener.onAdRequest();
        }
        showOnLoad = true;
        this.container = container;
        adView = bannerAdLayout;
        adSize = bannerSize;
        cacheKey = keyManager;
        loadAd(context);
    }

    /**
     * Load AD with listener
     *
     * @param context
     * @param container
     * @param bannerAdLayout
     * @param bannerSize
     * @param listener
     * @param keyManager
     */
    public void requestAdWithListener(Context context, ViewGroup container, NativeAdView bannerAdLayout, BannerHeightBasic bannerSize, AdListenerBase listener, String keyManager) {
        // The listener is set first so that the onAdRequest fired inside requestAd reaches it.
        setListener(listener);
        requestAd(context, container, bannerAdLayout, bannerSize, keyManager);
    }

}
