// Stand-in for Google's User Messaging Platform (consent SDK), which is not served. See
// UserMessagingPlatform.
package com.google.android.ump;

/**
 * The consent form; only its dismissal callback is used.
 */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        /** error is null when the form was shown and closed, or was not needed. */
        void onConsentFormDismissed(FormError error);
    }
}
