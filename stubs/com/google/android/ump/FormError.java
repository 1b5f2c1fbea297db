// Stand-in for Google's User Messaging Platform (consent SDK), which is not served. See
// UserMessagingPlatform.
package com.google.android.ump;

/**
 * Why a consent request or form failed.
 */
public class FormError {

    public interface ErrorCode {
        int INTERNET_ERROR = 2;
    }

    private final int errorCode;
    private final String message;

    FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError(" + errorCode + ", " + message + ")";
    }
}
