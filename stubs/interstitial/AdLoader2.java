// Stand-in for the maker's interstitial ad library (interstitial.AdLoader2, not served), which
// loads AdMob interstitials over two mediated or three waterfall ad units. No ad network is
// reached here: every load fails (no fill), on the main thread as the SDK answers, so no
// interstitial is ever ready or shown. Only the calls the app makes are here.
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import mediation.AdFlowType;

public class AdLoader2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener2 listener;

    private AdLoader2() {
    }

    public static AdLoader2 create(AdFlowType flow, String[] unitIds) {
        return new AdLoader2();
    }

    public static AdLoader2 createWaterfall(String unitId1, String unitId2, String unitId3) {
        return new AdLoader2();
    }

    public static AdLoader2 createMediation(AdFlowType flow, String[] unitIds) {
        return new AdLoader2();
    }

    /** The longest a load may take; a load here fails at once, well within it. */
    public void setTimeout(long timeoutMillis) {
    }

    /** Whether a new load starts after an ad is shown; none is ever shown here. */
    public void setAutoReload(boolean autoReload) {
    }

    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return false;
    }

    public boolean hasCachedAd() {
        return false;
    }

    public void load(Activity activity) {
        startLoad(false);
    }

    public void loadAndShow(Activity activity) {
        startLoad(true);
    }

    /** Shows the ready ad; with none ready it loads first, as loadAndShow does. */
    public void show(Activity activity) {
        startLoad(true);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private void startLoad(final boolean showRequested) {
        final AdListener2 target = listener;
        if (target == null) {
            return;
        }
        target.onAdLoading();
        handler.post(() -> {
            target.onAdLoadFinished();
            target.onAdLoadFailed();
            if (showRequested) {
                target.onAdFailed();
            }
        });
    }
}
