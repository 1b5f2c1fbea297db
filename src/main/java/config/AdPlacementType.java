/*
 * Ad placement strategies; RemoteConfig.getAdPlacementType always returns NORMAL.
 */
package config;

/**
 * How many ads the app places: NORMAL keeps to the usual banner and native slots, CTR_SPAM also
 * shows the extra interstitial and native placements (splash, tutorial, widget screen).
 */
public enum AdPlacementType {
    NORMAL,
    CTR_SPAM
}
