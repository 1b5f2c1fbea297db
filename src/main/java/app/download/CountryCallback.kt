/*
 * Reduces the country lookup's network result to a single Boolean for onFinished. True comes only
 * from a successful response whose country code CountryChecker accepts. Every failure path that
 * reports a result gives false.
 */
package app.download

import com.privoza.networklibs.core.model.Country
import com.privoza.networklibs.core.network.NetworkCallback
import com.privoza.networklibs.core.network.NetworkError
import retrofit2.Call
import retrofit2.Response
import utils.Log

class CountryCallback(private val onFinished: (Boolean) -> Unit) :
    NetworkCallback<Country>() {
    /**
     * Left empty because the result is read from the raw response in onResponse.
     */
    override fun onSuccess(t: Country) {}

    /**
     * This path only logs. It never calls onFinished, so a caller waiting on that callback gets no
     * answer from here.
     */
    override fun onFailed(error: NetworkError) {
        Log.e(CountryChecker.getTag(), "start getCurrentCountryISO > onFailed: ")
    }

    /**
     * The parent handler runs first, then the failure is reported as false.
     */
    override fun onFailure(t: Throwable) {
        super.onFailure(t)
        Log.e(CountryChecker.getTag(), "start getCurrentCountryISO > onFailure: ")
        onFinished(false)
    }

    /**
     * Every branch calls onFinished exactly once. A null response, isSuccessful false, a missing
     * body or a missing country code all give false.
     */
    override fun onResponse(response: Response<Country>?, call: Call<Country>?) {
        if (response == null) {
            onFinished(false)
            return
        }
        if (!response.isSuccessful) {
            onFinished(false)
            return
        }
        val country = response.body()
        val countryCode = country?.countryCode
        if (country == null || countryCode == null) {
            onFinished(false)
            return
        }
        Log.d(CountryChecker.getTag(), "COUNTRY CODE: " + countryCode)
        // The code is lowercased before comparison, so "VN" from the server gives true.
        if (CountryChecker.matchesCountry(CountryChecker, countryCode)) {
            onFinished(true)
        } else {
            onFinished(false)
        }
    }
}
