// Stand-in for the maker's networking library (com.privoza.networklibs, not served): a small working
// replacement that makes its HTTP calls through Retrofit (served), with only the members the app
// uses. The server the library's clients talk to.
package server;

public final class ServerConfig {

    private static String baseUrl;
    private static boolean debug;

    private ServerConfig() {
    }

    /**
     * The server, as a host name (then reached over https) or a whole URL. In debug, Retrofit
     * checks every service interface as soon as a client is made.
     */
    public static synchronized void setServerName(String serverName, boolean isDebug) {
        String url = serverName.startsWith("http://") || serverName.startsWith("https://")
                ? serverName : "https://" + serverName;
        baseUrl = url.endsWith("/") ? url : url + "/";
        debug = isDebug;
    }

    /** The base URL of the server, or null before setServerName. */
    public static synchronized String getBaseUrl() {
        return baseUrl;
    }

    public static synchronized boolean isDebug() {
        return debug;
    }
}
