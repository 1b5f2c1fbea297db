/*
 * The constant names are what logEvent sends, through event.name.
 */
package analytics

/**
 * Named ad events logged through Analytics.
 */
enum class AnalyticsEvent {
    AOA_SHOW_FROM_START,
    AOA_LOAD_IN_SPLASH,
    INTERSTITIAL_ADS
}
