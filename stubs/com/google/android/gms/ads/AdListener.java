// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose ads are
// not rebuilt here: only the classes and members the app calls. No ad ever fills (see AdLoader).
package com.google.android.gms.ads;

/**
 * Events of an ad load; every one is a no-op until overridden.
 */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdSwipeGestureClicked() {
    }
}
