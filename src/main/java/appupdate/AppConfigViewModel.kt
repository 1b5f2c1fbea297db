/*
 * Fetches a remote app configuration and reports the outcome to one listener. configure must run
 * first: it sets the server name and stores the action, server code and listener that
 * fetchAppConfig and its callback use. The request is enqueued, so the result arrives later
 * through the NetworkCallback. Once a call exists, each success or failure ends in exactly one
 * onConfigLoaded call.
 */
package appupdate

import androidx.lifecycle.ViewModel

import api.APIService

import com.privoza.networklibs.core.network.NetResponse
import com.privoza.networklibs.core.network.NetworkCallback
import com.privoza.networklibs.core.network.NetworkError
import com.privoza.networklibs.core.network.RestClientTimeout

import model.AppConfig

import server.ServerConfig

import utils.Log

class AppConfigViewModel : ViewModel() {

    /**
     * config is passed only when loaded is true.
     */
    interface AppConfigListener {
        fun onConfigLoaded(loaded: Boolean, config: AppConfig.Config? = null)
    }

    private val tag = AppConfigViewModel::class.java.simpleName

    /**
     * Set only by configure, so a callback that runs before configure throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appConfigListener: AppConfigListener

    private var serverCode = ""
    private var apiAction = ""

    fun configure(
        serverName: String,
        apiAction: String,
        serverCode: String,
        listener: AppConfigListener
    ) {
        ServerConfig.setServerName(serverName, false)
        this.serverCode = serverCode
        this.apiAction = apiAction
        appConfigListener = listener
    }

    /**
     * If the service returns a null call, nothing is enqueued and the listener never hears back.
     */
    fun fetchAppConfig() {
        val call = RestClientTimeout
            .getInstance(APIService::class.java, 3)
            .customService
            .getAppConfig(apiAction, serverCode)

        call?.enqueue(object : NetworkCallback<NetResponse<AppConfig.Data>>() {
            override fun onSuccess(response: NetResponse<AppConfig.Data>?) {
                val result: AppConfig.Config? = response?.data?.config
                // Each of these counts as a failed load: a missing response, missing data, missing
                // config, or a config whose value is null or empty.
                if (result != null) {
                    if (result.value.isNullOrEmpty()) {
                        appConfigListener.onConfigLoaded(false)
                    } else {
                        appConfigListener.onConfigLoaded(true, result)
                    }
                } else {
                    appConfigListener.onConfigLoaded(false)
                }
            }

            // Network errors are logged under the class name and reported as not loaded.
            override fun onFailed(error: NetworkError) {
                Log.error(tag, error.message.toString())
                appConfigListener.onConfigLoaded(false)
            }
        })
    }
}
