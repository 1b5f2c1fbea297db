// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), whose ads are
// not rebuilt here: only the classes and members the app calls. No ad ever fills (see AdLoader).
package com.google.android.gms.ads;

/**
 * How video ads start.
 */
public class VideoOptions {

    private final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
