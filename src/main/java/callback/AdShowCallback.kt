/*
 * A single-method callback, so a Kotlin lambda can stand in for it.
 */
package callback

/**
 * The end of a request to show a full-screen ad: true when an ad was shown, false when none was
 * (not ready, premium, offline, timer not elapsed or load failed).
 */
fun interface AdShowCallback {
    fun onShowResult(isShown: Boolean)
}
