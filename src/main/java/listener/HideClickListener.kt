/*
 * A single-method interface, so Kotlin callers can pass a lambda.
 */
package listener

/**
 * Told when the hide icon of a collapsible native ad (NativeAdInflater) is tapped; the caller
 * decides what hiding means.
 */
fun interface HideClickListener {
    fun onHideClicked()
}
