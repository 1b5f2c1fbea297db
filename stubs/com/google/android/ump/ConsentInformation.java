// Stand-in for Google's User Messaging Platform (com.google.android.ump, the consent SDK), which
// is not served: only the calls AdConsentManager makes. See UserMessagingPlatform.
package com.google.android.ump;

import android.app.Activity;

/**
 * The consent state of this device for ads.
 */
public interface ConsentInformation {

    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onSuccess,
                                  OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
