/*
 * Screens subclass it and override only the events they need. It is abstract though it declares no
 * abstract method, so an instance always comes from a subclass.
 */
package ads.nativead;

/**
 * Events of one NativeAdManager request. NativeAdManager fires onAdRequest, onAdLoaded,
 * onAdFailedToLoad (after every unit of the waterfall failed), onAdClicked, onAdImpression and
 * onPaidEvent (value in micros and its currency). onAdClosed, onAdSkipped and onAdDestroyed are
 * there for screens to override; NativeAdManager fires none of them. Every event is a no-op until
 * overridden.
 */
public abstract class AdListenerBase {

    public void onAdRequest() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    /**
     * valueMicros counts millionths of the currency unit, so 1500000 is 1.5.
     */
    public void onPaidEvent(long valueMicros, String currencyCode) {
    }

    public void onAdClosed() {
    }

    public void onAdSkipped() {
    }

    public void onAdDestroyed() {
    }
}
