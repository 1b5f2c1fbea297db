/*
 * Queries the app server's country.json through a client built with
 * RestClientTimeout.newInstance(3). It hands the response to CountryCallback, which asks this
 * object whether the returned code is the target country.
 */
package app.download

import api.AppServer
import com.privoza.networklibs.core.network.RestClientTimeout
import java.util.Locale

object CountryChecker {

    private val TAG = CountryChecker::class.java.simpleName
    private const val IP_INFO_URL = "https://ipinfo.io/country"
    /**
     * A getter, so AppServer.url is read again on every request.
     */
    private val IP_API_URL get() = AppServer.url + "country.json"
    private const val TARGET_COUNTRY = "vn"

    fun getTag(): String {
        return TAG
    }

    fun matchesCountry(checker: CountryChecker, country: String): Boolean {
        return checker.isTargetCountry(country)
    }

    private fun isTargetCountry(country: String): Boolean {
        // Lowercasing makes "VN", "Vn" and "vn" all match.
        return TARGET_COUNTRY == country.lowercase()
    }

    fun checkCurrentCountry(onFinished: (Boolean) -> Unit) {
        val restClientTimeout = RestClientTimeout.newInstance(3)
        val service = restClientTimeout.getService()
        service.getIpApiLocale(IP_API_URL).enqueue(CountryCallback(onFinished))
    }
}
