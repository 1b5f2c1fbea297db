// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose ads are
// not rebuilt here: only the classes and members the app calls. No ad ever fills (see AdLoader).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * How native ads are requested.
 */
public class NativeAdOptions {

    public static final int ADCHOICES_TOP_RIGHT = 1;

    private NativeAdOptions() {
    }

    public static class Builder {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            return this;
        }

        public Builder setRequestMultipleImages(boolean requestMultipleImages) {
            return this;
        }

        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            return this;
        }

        /**
         * No setter above keeps its value, unlike the SDK, which passes these options on to the ad
         * request.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
