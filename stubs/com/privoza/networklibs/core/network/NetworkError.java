// Stand-in for the maker's networking library (com.privoza.networklibs, not served): a small working
// replacement that makes its HTTP calls through Retrofit (served), with only the members the app
// uses. Why a request gave no usable answer: the HTTP status (0 when the request failed before an
// answer) and a message.
package com.privoza.networklibs.core.network;

public class NetworkError {

    private final int code;
    private final String message;

    public NetworkError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
