// Stand-in for the maker's App-Open ad library (bazooka.optimizeEcpm.openad.OpenAdEcpm, not
// served), which loads AdMob App-Open ads over three ad units and shows one when the app comes
// back to the foreground. No ad network is reached here: a load never fills, so no App-Open ad is
// ever available or shown, and a request to show one now ends in the callback's b() (failed to
// show). Only the calls the app makes are here; the one-letter names are the library's.
package bazooka.optimizeEcpm.openad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class OpenAdEcpm implements Application.ActivityLifecycleCallbacks {

    private static OpenAdEcpm instance;

    private b_2 callback;
    private Activity currentActivity;

    private OpenAdEcpm() {
    }

    /** The one instance. */
    public static synchronized OpenAdEcpm t() {
        if (instance == null) {
            instance = new OpenAdEcpm();
        }
        return instance;
    }

    /** Follows the app's activities, to know the one an ad would be shown over. */
    public void u(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The three ad units, tried in turn on load. */
    public void B(String unitId1, String unitId2, String unitId3) {
    }

    /** Purchased: no ad is loaded or shown. */
    public void G(boolean purchased) {
    }

    /** A full-screen ad is showing: no App-Open ad over it. */
    public void A(boolean fullScreenAdShowing) {
    }

    /** No App-Open ad when the current screen comes back to the foreground. */
    public void D(boolean autoShowDisabled) {
    }

    /** Whether App-Open ads are used at all (RemoteConfig.getOpenAdConfig). */
    public void I(boolean enabled) {
    }

    public void H(b_2 callback) {
        this.callback = callback;
    }

    /** Starts loading; with no ad network every unit fails, so nothing becomes available. */
    public void K() {
    }

    /** Releases the loaded ad, of which there is none. */
    public void p() {
    }

    public void C(Activity activity) {
        currentActivity = activity;
    }

    public Activity s() {
        return currentActivity;
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean w() {
        return false;
    }

    /** Shows the loaded ad now; as there is none, the callback hears b() on the main thread. */
    public void J() {
        final b_2 target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(target::b);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
