// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose ads are
// not rebuilt here: only the classes and members the app calls. No ad ever fills (see AdLoader).
package com.google.android.gms.ads;

/**
 * A request for one ad, with no targeting.
 */
public class AdRequest {

    static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
