/*
 * Lets a screen react to the life of its native ad. Every method has an empty default, so an
 * implementer may override any subset of them.
 */
package callback

/**
 * What became of one native ad request that BaseActivity or BaseFragment made for a screen:
 * loading, loaded, failed, skipped (no request made: offline, premium, or consent ignored), closed or
 * destroyed. A screen overrides only the events it needs.
 */
interface AdCallback {
    fun onAdLoading() {}
    fun onAdLoaded() {}
    fun onAdFailed() {}
    fun onAdSkipped() {}
    fun onAdClosed() {}
    fun onAdDestroyed() {}
}
