/*
 * Decides whether a newer build of the app exists and tells a listener about it. With a network,
 * checkUpdate compares a remote version number read through Analytics against the one saved in
 * preferences. It fetches the version list when the remote number is higher or no cached list
 * exists, and otherwise uses the cached file. Offline it reads only the cache. A fetched list is
 * written to app_version.json and its version saved, so later checks can use the cache. Both paths
 * end in notifyUpdateIfNeeded. configure must run before checkUpdate.
 */
package appupdate

import android.content.Context

import androidx.lifecycle.ViewModel

import analytics.Analytics

import api.APIService

import com.privoza.networklibs.core.network.NetResponse
import com.privoza.networklibs.core.network.NetworkCallback
import com.privoza.networklibs.core.network.NetworkError
import com.privoza.networklibs.core.network.RestClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import model.VersionList

import server.ServerConfig

import storage.FileHelper

import utils.Log
import utils.PrefsHelper
import utils.ViewUtils

import java.io.File
import java.util.HashMap

class AppUpdateViewModel : ViewModel() {

    interface AppUpdateListener {
        fun onUpdateAvailable(context: Context?, item: VersionList.Item)
    }

    private val tag = AppUpdateViewModel::class.java.simpleName

    private lateinit var appUpdateListener: AppUpdateListener

    private var serverCode = ""
    private var apiAction = ""
    private var appId = ""
    private var minVersion = 1

    /**
     * Scans in order and stops at the first item whose appId contains the configured appId, so
     * later matches are never checked. The listener fires only if that item's versionCode is above
     * minVersion: with minVersion 5, versionCode 7 notifies and 5 does not. A null list does
     * nothing.
     */
    private fun notifyUpdateIfNeeded(
        context: Context?,
        versionList: List<VersionList.Item>?
    ) {
        versionList?.forEach { item ->
            if (item.appId.contains(appId)) {
                if (minVersion < item.versionCode) {
                    appUpdateListener.onUpdateAvailable(context, item)
                }
                return
            }
        }
    }

    /**
     * True when the remote number is above the saved one. Before any fetch has been saved, the
     * stored side is 0, so any positive remote value counts as new.
     */
    private fun hasNewVersion(context: Context): Boolean {
        val storedVersion = PrefsHelper.getLong("version_app_info", 0L)
        val analytics = Analytics.getInstance(context)
        val versionDetail = analytics.load(false, buildVersionParams())

        val remoteVersion = versionDetail.getLong("REQUEST_CHECK_UPDATE_APP_APP_VERSION")

        return remoteVersion > storedVersion
    }

    /**
     * Parameter map passed to Analytics.load, holding the version key with the value 1.
     */
    private fun buildVersionParams(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put("REQUEST_CHECK_UPDATE_APP_APP_VERSION", 1)
        }
    }

    /**
     * Reads the same remote version as hasNewVersion, so fetchVersionList can save it.
     */
    private fun readStoredVersion(context: Context): Long {
        val analytics = Analytics.getInstance(context)
        val versionDetail = analytics.load(false, buildVersionParams())
        return versionDetail.getLong("REQUEST_CHECK_UPDATE_APP_APP_VERSION")
    }

    /**
     * Returns true whenever the file holds any text, even if parsing yields null, which then
     * notifies nothing. False lets checkUpdate fall back to a network fetch.
     */
    private fun loadCachedVersionList(context: Context): Boolean {
        val gson = Gson()
        val type = object : TypeToken<List<VersionList.Item>>() {}.type
        val readJson = FileHelper.readFile(context, "app_version.json")

        if (!readJson.isNullOrEmpty()) {
            val versionList: List<VersionList.Item>? = gson.fromJson(readJson, type)
            notifyUpdateIfNeeded(context, versionList)
            return true
        }

        return false
    }

    private fun fetchVersionList(context: Context) {
        val call = RestClient
            .getInstance(APIService::class.java)
            .customService
            .getAppVersions(apiAction, serverCode)

        call?.enqueue(object : NetworkCallback<NetResponse<VersionList.Data>>() {
            override fun onSuccess(response: NetResponse<VersionList.Data>?) {
                val gson = Gson()

                try {
                    // Creates JsonCache under FileHelper's root directory if it is missing.
                    val folder = File(FileHelper.getRootDir(context), "/JsonCache/")
                    if (!folder.exists()) folder.mkdirs()

                    val jsonData = response?.data
                    // A null response still writes Gson's JSON for null. A later
                    // loadCachedVersionList then finds a non-empty file and notifies nothing.
                    FileHelper.writeFile(context, gson.toJson(jsonData?.versions), "app_version.json")

                    // Remember which remote version the cached list belongs to
                    PrefsHelper.putLong("version_app_info", readStoredVersion(context))
                } catch (e: Exception) {
                    // Cache and preference errors are only printed, so the listener below is still
                    // given the response's list.
                    e.printStackTrace()
                }

                val result: List<VersionList.Item>? = response?.data?.versions
                notifyUpdateIfNeeded(context, result)
            }

            // Failures are only logged: the cache is not read as a fallback and the listener is
            // not called.
            override fun onFailed(error: NetworkError) {
                Log.error(tag, error.message.toString())
            }
        })
    }

    /**
     * notifyUpdateIfNeeded uses the lateinit listener, so configure must come first.
     */
    fun checkUpdate(context: Context) {
        if (ViewUtils.isNetworkAvailable(context)) {
            if (hasNewVersion(context)) {
                fetchVersionList(context)
            } else if (!loadCachedVersionList(context)) {
                fetchVersionList(context)
            }
        } else {
            loadCachedVersionList(context)
        }
    }

    /**
     * Stores the values that the fetch and version comparison read later. The server name is set
     * immediately.
     */
    fun configure(
        appId: String,
        serverName: String,
        apiAction: String,
        serverCode: String,
        minVersion: Int,
        listener: AppUpdateListener
    ) {
        ServerConfig.setServerName(serverName, false)
        this.appId = appId
        this.serverCode = serverCode
        this.apiAction = apiAction
        this.minVersion = minVersion
        appUpdateListener = listener
    }
}
