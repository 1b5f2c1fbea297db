/*
 * A single-method listener that can be a lambda, given true or false on each change.
 */
package callback

/**
 * Told each time a full-screen ad starts or stops showing.
 */
fun interface AdStatusListener {
    fun onAdStatusChanged(isShowing: Boolean)
}
