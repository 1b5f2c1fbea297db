/*
 * Wraps one private SharedPreferences file behind static getters and setters; init stores the
 * handle, and every later call reads or writes through it.
 */
package utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in one SharedPreferences file. init must run first (GlobalApp does it
 * at start); every read then falls back to its default when the key was never written.
 */
object PrefsHelper {

    private const val FILE_NAME = "ar_draw_prefs"

    /**
     * Calling any getter or setter before init throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        // Using applicationContext keeps an activity out of the stored handle.
        prefs = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        // apply updates memory at once and disk in the background, so a read that follows already
        // sees the new value.
        prefs.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int = 0): Int = prefs.getInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long = 0L): Long = prefs.getLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String? = null): String? = prefs.getString(key, defaultValue)

    @JvmStatic
    fun putString(key: String, value: String?) {
        // Passing null removes the key, so a later getString returns the caller's default.
        prefs.edit().putString(key, value).apply()
    }
}
