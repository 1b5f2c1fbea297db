// Stand-in for the maker's networking library (com.privoza.networklibs, not served): a small working
// replacement that makes its HTTP calls through Retrofit (served), with only the members the app
// uses. Why a request gave no usable answer: a message (with the HTTP status when there was an
// answer).
package com.privoza.networklibs.core.network;

public class NetworkError {

    private final String message;

    public NetworkError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
