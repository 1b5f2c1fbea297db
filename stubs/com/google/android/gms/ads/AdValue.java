// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose ads are
// not rebuilt here: only the classes and members the app calls. No ad ever fills (see AdLoader).
package com.google.android.gms.ads;

/**
 * The value an ad earned: micros of the currency. No ad is ever paid for here, so nothing makes one.
 */
public abstract class AdValue {

    public abstract long getValueMicros();

    public abstract String getCurrencyCode();
}
