/*
 * One shared Analytics object writes events through Log.d, gated by a single static switch. load
 * wraps a copy of the given defaults in ConfigValues, and getLong reads those values back as
 * numbers.
 */
package analytics

import android.content.Context
import android.os.Bundle
import utils.Log

/**
 * The app's event log and its switch. No analytics service is wired into this build, so events
 * go to the log while collection is enabled (GlobalApp enables it at start), and load answers
 * with the in-app defaults it is given.
 */
class Analytics private constructor() {

    fun logEvent(event: AnalyticsEvent?, params: Bundle) {
        if (event != null) logEvent(event.name, params)
    }

    /**
     * A null params bundle leaves nothing after the event name in the log line.
     */
    fun logEvent(name: String, params: Bundle?) {
        if (!collectionEnabled) return
        Log.d(TAG, "event $name ${params ?: ""}")
    }

    /**
     * The config values for the keys of defaults. With no remote service there is nothing to
     * fetch, so each value is its default whatever fetch says.
     */
    fun load(fetch: Boolean, defaults: HashMap<String, Any>): ConfigValues = ConfigValues(HashMap(defaults))

    class ConfigValues(private val values: Map<String, Any>) {
        // A missing key or a value that is not a number gives 0. Any Number is narrowed to Long,
        // so 2.9 becomes 2.
        fun getLong(key: String): Long = (values[key] as? Number)?.toLong() ?: 0L
    }

    companion object {
        private const val TAG = "Analytics"
        private val shared = Analytics()
        private var collectionEnabled = false

        /**
         * The context is not used; every caller gets the same object.
         */
        @JvmStatic
        fun getInstance(context: Context): Analytics = shared

        @JvmStatic
        fun setCollectionEnabled(enabled: Boolean) {
            collectionEnabled = enabled
        }
    }
}
