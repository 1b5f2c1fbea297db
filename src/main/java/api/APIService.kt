/*
 * A Retrofit interface of two GET calls whose whole path comes from action. Because encoded is
 * true, action is passed as given, so slashes in it stay path separators; code is added as a query
 * parameter.
 */
package api

import com.privoza.networklibs.core.network.NetResponse
import model.AppConfig
import model.VersionList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app server's calls (its host is set through server.ServerConfig). action is the path of the
 * call on the server and code the app's code there.
 */
interface APIService {

    @GET("{action}")
    fun getAppConfig(@Path("action", encoded = true) action: String, @Query("code") code: String): Call<NetResponse<AppConfig.Data>>?

    @GET("{action}")
    fun getAppVersions(@Path("action", encoded = true) action: String, @Query("code") code: String): Call<NetResponse<VersionList.Data>>?
}
