// Stand-in for the maker's banner ad library (bannerad.BannerAdManager, not served), which loads
// AdMob banners over its ad units into a container. No ad network is reached here: every request
// fails (no fill), on the main thread as the SDK answers, and the container is left as it was.
// Only the calls the app makes are here.
package bannerad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import app.banner.BannerHeight;
import mediation.AdFlowType;

public class BannerAdManager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerAdListenerBase listener;

    private BannerAdManager() {
    }

    public static BannerAdManager create(AdFlowType flow, String[] unitIds) {
        return new BannerAdManager();
    }

    public void requestAd(Activity activity, LinearLayout container, BannerHeight size,
                          final BannerAdListenerBase listener) {
        this.listener = listener;
        handler.post(listener::onAdLoadFailed);
    }

    /** Drops the banner; the listener of the last request hears onAdDestroyed. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (listener != null) {
            listener.onAdDestroyed();
            listener = null;
        }
    }
}
