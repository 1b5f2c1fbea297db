/*
 * Reads and writes whole text files in filesDir/JsonCache and creates the folder on the first
 * write. A read turns a missing file or an IOException into null.
 */
package storage

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * Small text files cached in the app's storage, under getRootDir()/JsonCache.
 */
object FileHelper {

    private const val CACHE_DIR = "JsonCache"

    fun getRootDir(context: Context): File = context.filesDir

    /**
     * The file's text, or null when it does not exist or cannot be read.
     */
    fun readFile(context: Context, fileName: String): String? {
        val file = File(File(getRootDir(context), CACHE_DIR), fileName)
        return try {
            // readText reads UTF-8, the same charset that writeText writes.
            if (file.exists()) file.readText() else null
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Replaces the file with text; null writes an empty file.
     */
    fun writeFile(context: Context, text: String?, fileName: String) {
        val folder = File(getRootDir(context), CACHE_DIR)
        if (!folder.exists()) folder.mkdirs()
        // An IOException on write is not caught and reaches the caller.
        File(folder, fileName).writeText(text ?: "")
    }
}
