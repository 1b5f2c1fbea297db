/*
 * Holds one ConsentInformation for the app, set by init or by the first requestConsent, and a flag
 * that lets only one request run at a time. requestConsent refreshes the consent state, shows the
 * form when asked to and when it is still required, and maps the outcome to AdResult. Every path
 * clears the flag before reporting.
 */
package app.ads

import android.app.Activity
import android.app.Application
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * The user's consent to ads, through the consent SDK (User Messaging Platform). Ads are requested
 * at once while consent is given; otherwise the screens ask requestConsent first and act on its
 * AdResult.
 */
object AdConsentManager {

    enum class AdResult {
        /** Consent was given, so ads may be requested. */
        CONSENT,

        /** The form closed without consent. */
        DO_NOT_CONSENT,

        /** The consent state or its form could not be loaded. */
        LOAD_ERROR,

        /** Another request was still running; this one was not made. */
        IGNORE
    }

    private var consentInformation: ConsentInformation? = null
    private var requesting = false

    fun init(application: Application) {
        consentInformation = UserMessagingPlatform.getConsentInformation(application)
    }

    /**
     * False before init and before any request, since there is no information yet.
     */
    fun isConsentGiven(): Boolean = consentInformation?.canRequestAds() == true

    /**
     * Updates the consent state and, when showForm is set and consent is still required, shows the
     * consent form. onResult is called once, on the main thread.
     */
    fun requestConsent(activity: Activity, showForm: Boolean, onResult: (AdResult) -> Unit) {
        // A second call while one is running gets IGNORE at once and does not affect the first.
        if (requesting) {
            onResult(AdResult.IGNORE)
            return
        }
        requesting = true
        val information = consentInformation
            ?: UserMessagingPlatform.getConsentInformation(activity).also { consentInformation = it }
        // Every request marks the user as not under the age of consent.
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        information.requestConsentInfoUpdate(activity, params, {
            if (showForm) {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
                    requesting = false
                    onResult(
                        when {
                            // A form error wins over the consent state, so LOAD_ERROR is reported
                            // even when ads could be requested.
                            error != null -> AdResult.LOAD_ERROR
                            information.canRequestAds() -> AdResult.CONSENT
                            else -> AdResult.DO_NOT_CONSENT
                        }
                    )
                }
            } else {
                requesting = false
                onResult(if (information.canRequestAds()) AdResult.CONSENT else AdResult.DO_NOT_CONSENT)
            }
        }, {
            // If the consent state cannot be refreshed, the request ends with LOAD_ERROR and no
            // form is shown.
            requesting = false
            onResult(AdResult.LOAD_ERROR)
        })
    }
}
