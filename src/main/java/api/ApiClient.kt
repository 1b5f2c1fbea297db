package api

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit for the IP-geolocation service that answers in plain text (CountryService). baseUrl
 * names that service; a run or a test points it elsewhere before the first call.
 */
object ApiClient {

    var baseUrl: String = "https://ipinfo.io/"

    private var retrofit: Retrofit? = null
    private var retrofitUrl: String? = null

    @JvmStatic
    fun retrofit(): Retrofit? {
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
