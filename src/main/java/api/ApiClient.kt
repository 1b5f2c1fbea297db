/*
 * Builds one Retrofit with the plain-text converter and hands back the same instance while the
 * address stays the same.
 */
package api

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit for the country lookup that answers in plain text (CountryService), on the app's server
 * (api.AppServer, a setting).
 */
object ApiClient {

    private val baseUrl get() = AppServer.url

    private var retrofit: Retrofit? = null
    private var retrofitUrl: String? = null

    @JvmStatic
    fun retrofit(): Retrofit? {
        // A new instance is built when none exists yet or the server address has changed since the
        // last build, so calls follow the current address.
        if (retrofit == null || retrofitUrl != baseUrl) {
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
            retrofitUrl = baseUrl
        }
        return retrofit
    }
}
