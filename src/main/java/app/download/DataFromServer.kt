/*
 * Produces lists of DataModel image entries from a server response that is either fetched fresh or
 * read back from a JSON copy kept in preferences. Both public entry points read a refresh flag and
 * then switch to the IO dispatcher. There they either call the server API, store the response as
 * JSON and clear the flag, or parse the stored JSON with a lenient Gson. getListItemDataOnline
 * maps the single pack whose category equals the key, while getListItemDataOnlineMap builds one
 * list per category. Any exception is logged and yields an empty list or empty map.
 */
package app.download

import api.AppServer
import network.ApiClient
import network.ServerApi
import network.ServerPack
import network.ServerResponse
import utils.Log
import utils.PrefsHelper
import utils.ViewUtils
import com.melbeto.jalrilio.ardraw.models.DataModel
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DataFromServer {
    /**
     * While this flag is true the stored JSON is ignored and the server is called; it is reset to
     * false only after a fetched response has been stored.
     */
    private const val KEY_CHANGE_DATA_FROM_SERVER = "KEY_CHANGE_DATA_FROM_SERVER"
    private const val KEY_DATA_SERVER = "key_data_server"
    private const val CATEGORY_POPULAR = "popular"
    private const val KEY_CACHE_POPULAR = "popular_"
    /** The content server: the app's server address (api.AppServer), a setting. */
    private val ROOT_DOMAIN get() = AppServer.url
    private const val PATH_COMMON_SERVER_DOWNLOAD = "data/download/"
    private const val PATH_COMMON_SERVER_THUMB = "data/thumb/"

    suspend fun getListItemDataOnline(key: String): List<DataModel> {
        val changed = PrefsHelper.getBoolean(KEY_CHANGE_DATA_FROM_SERVER, false)
        // A null result becomes an empty list. That covers a null response, null packs, no pack
        // with this category, or a caught exception.
        return withContext(Dispatchers.IO) { ListItemFetchTask(changed, key).fetch() } ?: emptyList()
    }

    private class ListItemFetchTask(
        private val fromServerChanged: Boolean,
        private val key: String
    ) {
        suspend fun fetch(): List<DataModel>? {
            return try {
                val gson = GsonBuilder().setLenient().create()
                val dataServerFileSave = PrefsHelper.getString(KEY_DATA_SERVER, "")
                // The cached JSON is used unless a refresh was requested or nothing is cached yet.
                val response: ServerResponse? =
                    if (fromServerChanged || ViewUtils.isEmpty(dataServerFileSave)) {
                        // This runs on the IO dispatcher set up by the caller, so the blocking
                        // call does not run on the caller's thread.
                        val responseCall = ApiClient.getClient().create(ServerApi::class.java).getData()
                        val fetched = responseCall.body()
                        // A null body is stored by Gson as the text null, which is not empty.
                        // Later calls then parse it back to null and return an empty result until
                        // the flag is set again.
                        PrefsHelper.putString(KEY_DATA_SERVER, gson.toJson(fetched))
                        // The flag is cleared only after the store. If getData or the
                        // serialization throws, it stays true and the next call tries the server
                        // again.
                        PrefsHelper.putBoolean(KEY_CHANGE_DATA_FROM_SERVER, false)
                        fetched
                    } else {
                        gson.fromJson(dataServerFileSave, ServerResponse::class.java)
                    }
                // lastOrNull means that when several packs share the category, the one listed last
                // wins. For packs A, B and C where A and C match, C is mapped.
                response?.packs()?.lastOrNull { it.category() == key }?.let { buildDataModels(it) }
            } catch (e: Exception) {
                Log.e("devuser", e.message.toString())
                null
            }
        }
    }

    /**
     * The task fills this map in place. It is returned even when the fetch fails, and in that case
     * it stays empty.
     */
    suspend fun getListItemDataOnlineMap(): LinkedHashMap<String, List<DataModel>> {
        val map = LinkedHashMap<String, List<DataModel>>()
        val changed = PrefsHelper.getBoolean(KEY_CHANGE_DATA_FROM_SERVER, false)
        withContext(Dispatchers.IO) { ListMapFetchTask(changed, map).fetch() }
        return map
    }

    private class ListMapFetchTask(
        private val fromServerChanged: Boolean,
        private val map: LinkedHashMap<String, List<DataModel>>
    ) {
        suspend fun fetch() {
            try {
                val gson = GsonBuilder().setLenient().create()
                val dataServerFileSave = PrefsHelper.getString(KEY_DATA_SERVER, "")
                val response: ServerResponse? =
                    if (fromServerChanged || ViewUtils.isEmpty(dataServerFileSave)) {
                        val responseCall = ApiClient.getClient().create(ServerApi::class.java).getData()
                        val fetched = responseCall.body()
                        PrefsHelper.putString(KEY_DATA_SERVER, gson.toJson(fetched))
                        PrefsHelper.putBoolean(KEY_CHANGE_DATA_FROM_SERVER, false)
                        fetched
                    } else {
                        gson.fromJson(dataServerFileSave, ServerResponse::class.java)
                    }
                // Keys keep the order in which buildOnlineMap inserted them. The caller's map
                // receives entries only after the whole map is built.
                response?.packs()?.let { packs -> buildOnlineMap(packs).forEach { (k, v) -> map[k] = v } }
            } catch (e: Exception) {
                // Errors are only logged at debug level, and the caller gets whatever the map
                // already holds.
                Log.d("devuser", "getListBlendOnline: error  ${e.message}")
            }
        }
    }

    /**
     * Each pack gives one map entry keyed by its category. A later pack with the same category
     * replaces the earlier list but keeps the key's first position.
     */
    private fun buildOnlineMap(packs: List<ServerPack>): LinkedHashMap<String, List<DataModel>> {
        val map = LinkedHashMap<String, List<DataModel>>()
        packs.forEach { pack ->
            val list = ArrayList<DataModel>()
            if (pack.category() == CATEGORY_POPULAR) {
                // Only the popular pack matching the cached locale is kept.
                val keyCache = PrefsHelper.getString("SHARE_PREFS_CACHE_LOCALE", "")!!.let {
                    if (it.isNotEmpty()) KEY_CACHE_POPULAR + it
                    else {
                        // Its return value is not used. The key is built from the preference read
                        // again afterwards, and if that is still empty the key is just the prefix.
                        AppUtils.getCountryCode()
                        KEY_CACHE_POPULAR + PrefsHelper.getString("SHARE_PREFS_CACHE_LOCALE", "")
                    }
                }
                // A popular pack whose folder differs from the key adds nothing. If no popular
                // pack matches, the map has no popular entry at all.
                if (pack.folder() == keyCache) {
                    val vipIndexes = pack.downloadedIndexes()
                    // When lastIndex is 6 this yields indices 4, 5 and 6, three entries. When
                    // lastIndex is below 4 the list is empty but is still put in the map.
                    for (i in 4..pack.lastIndex()) {
                        list.add(
                            DataModel(
                                "$ROOT_DOMAIN".plus(PATH_COMMON_SERVER_DOWNLOAD).plus(pack.folder()).plus("/${pack.filePrefix()}$i.png"),
                                "$ROOT_DOMAIN".plus(PATH_COMMON_SERVER_THUMB).plus(pack.folder()).plus("/${pack.filePrefix()}$i.png"),
                                pack.category(), false, vipIndexes.contains(i)
                            )
                        )
                    }
                    map[pack.category()] = list
                }
            } else {
                val vipIndexes = pack.downloadedIndexes()
                for (i in 4..pack.lastIndex()) {
                    list.add(
                        DataModel(
                            "$ROOT_DOMAIN".plus(PATH_COMMON_SERVER_DOWNLOAD).plus(pack.folder()).plus("/${pack.filePrefix()}$i.png"),
                            "$ROOT_DOMAIN".plus(PATH_COMMON_SERVER_THUMB).plus(pack.folder()).plus("/${pack.filePrefix()}$i.png"),
                            pack.category(), false, vipIndexes.contains(i)
                        )
                    )
                }
                map[pack.category()] = list
            }
        }
        return map
    }

    /**
     * Builds the same entries as the loops in buildOnlineMap. For folder f, prefix p and index 5
     * the URLs end in data/download/f/p5.png and data/thumb/f/p5.png. The last flag is true only
     * for indices listed by downloadedIndexes.
     */
    private fun buildDataModels(pack: ServerPack): List<DataModel> {
        val vipIndexes = pack.downloadedIndexes()
        // Image numbering starts at 4.
        return (4..pack.lastIndex()).map { i ->
            DataModel(
                ROOT_DOMAIN + PATH_COMMON_SERVER_DOWNLOAD + pack.folder() + "/${pack.filePrefix()}$i.png",
                ROOT_DOMAIN + PATH_COMMON_SERVER_THUMB + pack.folder() + "/${pack.filePrefix()}$i.png",
                pack.category(), false, i in vipIndexes
            )
        }
    }
}
