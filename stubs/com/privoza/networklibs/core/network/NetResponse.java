// Stand-in for the maker's networking library (com.privoza.networklibs, not served): a small working
// replacement that makes its HTTP calls through Retrofit (served), with only the members the app
// uses. The envelope of the app server's answers; the payload is in data.
package com.privoza.networklibs.core.network;

public class NetResponse<T> {

    private T data;

    public T getData() {
        return data;
    }
}
