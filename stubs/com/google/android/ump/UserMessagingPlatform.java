// Stand-in for Google's User Messaging Platform (com.google.android.ump, the consent SDK behind
// the ad consent form), which is not served. There is no consent service in this build: every
// consent-information request fails with an internet error, on the main thread as the SDK
// answers, so consent stays unknown, no form is ever shown and ads may not be
// requested on consent grounds. Only the calls AdConsentManager makes are here.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {

    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new NoServiceConsentInformation();
        }
        return consentInformation;
    }

    /**
     * Shows the form only when consent is required, which never happens here: the listener is told
     * at once, with no error, that there was nothing to show.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    private static final class NoServiceConsentInformation implements ConsentInformation {

        @Override
        public boolean canRequestAds() {
            // Always false here, unlike the SDK, which answers true once consent is obtained or
            // not required.
            return false;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentInfoUpdateFailure(
                    new FormError(FormError.ErrorCode.INTERNET_ERROR, "No consent service in this build")));
        }
    }
}
