package app.download

import cb.y_2
import cb.z_2
import com.privoza.networklibs.core.model.Country
import com.privoza.networklibs.core.network.NetworkCallback
import com.privoza.networklibs.core.network.NetworkError

class CountryCallback(private val onFinished: (Boolean) -> Unit) :
    NetworkCallback<Country>() {
    override fun onSuccess(t: Country) {}

    /**
     * Logs only; onFinished is not called from here.
     */
    override fun onFailed(error: NetworkError) {
        u.d.c(CountryChecker.getTag(), "start getCurrentCountryISO > onFailed: ")
    }

    /**
     * onFinished gets false after the base handling and the log.
     */
    override fun onFailure(t: Throwable) {
        super.onFailure(t)
        u.d.c(CountryChecker.getTag(), "start getCurrentCountryISO > onFailure: ")
        onFinished(false)
    }

    /**
     * Every branch calls onFinished exactly once. A null response, d() false, a missing body or a
     * missing country code all give false.
     */
    override fun onResponse(response: y_2<Country?>?, call: z_2?) {
        if (response == null) {
            onFinished(false)
            return
        }
        if (!response.d()) {
            onFinished(false)
            return
        }
        val country = response.a()
        val countryCode = country?.countryCode
        if (country == null || countryCode == null) {
            onFinished(false)
            return
        }
        u.d.b(CountryChecker.getTag(), "COUNTRY CODE: " + countryCode)
        if (CountryChecker.matchesCountry(CountryChecker, countryCode)) {
            onFinished(true)
        } else {
            onFinished(false)
        }
    }
}
