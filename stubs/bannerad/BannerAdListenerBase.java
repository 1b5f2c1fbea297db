// Stand-in for the listener of the maker's banner ad library (bannerad.*, not served): see
// BannerAdManager.
package bannerad;

/**
 * Events of one banner request: loaded (and placed in its container), failed to load, failed to
 * show, closed, destroyed, and paid (value in micros and its currency). Each is a no-op until
 * overridden.
 */
public abstract class BannerAdListenerBase {

    public void onAdLoaded() {
    }

    public void onAdLoadFailed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdClosed() {
    }

    public void onAdDestroyed() {
    }

    public void onPaidEvent(long valueMicros, String currencyCode) {
    }
}
