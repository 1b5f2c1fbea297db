// Stand-in for the maker's networking library (com.privoza.networklibs, not served): a small working
// replacement that makes its HTTP calls through Retrofit (served), with only the members the app
// uses. Clients with a timeout of their own, in seconds: for one of the app's service interfaces on the
// server of server.ServerConfig (getInstance), or for the library's own calls to whole URLs
// (newInstance).
package com.privoza.networklibs.core.network;

public class RestClientTimeout<T> extends RestClient<T> {

    private RestClientTimeout(Class<T> serviceClass, int timeoutSeconds) {
        super(serviceClass, timeoutSeconds);
    }

    public static <T> RestClientTimeout<T> getInstance(Class<T> serviceClass, int timeoutSeconds) {
        return new RestClientTimeout<>(serviceClass, timeoutSeconds);
    }

    public static UrlClient newInstance(int timeoutSeconds) {
        return new UrlClient(timeoutSeconds);
    }

    /** Calls to whole URLs, so no server needs to be set; the base URL is only a placeholder. */
    public static class UrlClient {

        private final NetworkService service;

        UrlClient(int timeoutSeconds) {
            service = retrofit("http://localhost/", timeoutSeconds).create(NetworkService.class);
        }

        public NetworkService getService() {
            return service;
        }
    }
}
