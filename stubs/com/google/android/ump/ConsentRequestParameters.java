// Stand-in for Google's User Messaging Platform (consent SDK), which is not served. See
// UserMessagingPlatform.
package com.google.android.ump;

/**
 * Options of a consent-information request.
 */
public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {
        /** There is no consent service to tell, so the tag is not kept. */
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
