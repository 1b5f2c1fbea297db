// Stand-in for the listener of the maker's interstitial ad library (interstitial.*, not served):
// see AdLoader2.
package interstitial;

/**
 * Events of an interstitial loader. Loading: onAdLoading, then onAdLoadFinished and either a shown
 * ad or onAdLoadFailed (onAdTimeout when the load took longer than the timeout). Showing: onAdShow,
 * onAdPaid, onAdClosed; a show request that ends with no ad shown ends in onAdFailed. onAdOpened
 * is the moment the ad covers the screen. Each is a no-op until overridden.
 */
public interface AdListener2 {

    default void onAdLoading() {
    }

    default void onAdLoadFinished() {
    }

    default void onAdLoadFailed() {
    }

    default void onAdTimeout() {
    }

    default void onAdOpened() {
    }

    default void onAdShow() {
    }

    default void onAdPaid(long valueMicros, String currencyCode) {
    }

    default void onAdClosed() {
    }

    default void onAdFailed() {
    }
}
