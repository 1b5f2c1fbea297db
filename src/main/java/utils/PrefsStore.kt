/*
 * Keeps boolean flags in a file of their own behind suspend calls that switch to the IO
 * dispatcher, so callers on the main thread do not block.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A second key-value store, apart from PrefsHelper's file, for flags read through coroutines
 * (IapCache keeps the monthly and yearly remove-ads flags here). Reads and writes run on the IO
 * dispatcher; get answers null for a key that was never written.
 */
object PrefsStore {

    private const val FILE_NAME = "ar_draw_store"

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    suspend fun put(key: String, value: Boolean) = withContext(Dispatchers.IO) {
        // commit writes synchronously, and its success Boolean is what put returns.
        prefs.edit().putBoolean(key, value).commit()
    }

    suspend fun get(key: String): Boolean? = withContext(Dispatchers.IO) {
        // The contains check tells a stored false apart from a key that was never written.
        if (prefs.contains(key)) prefs.getBoolean(key, false) else null
    }
}
