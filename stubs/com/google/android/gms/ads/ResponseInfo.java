// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose ads are
// not rebuilt here: only the classes and members the app calls. No ad ever fills (see AdLoader).
package com.google.android.gms.ads;

/**
 * Which network served a loaded ad. No ad ever loads here, so nothing makes one.
 */
public abstract class ResponseInfo {

    public abstract String getMediationAdapterClassName();
}
