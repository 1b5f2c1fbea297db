/*
 * The address is read again on every access, so a property set at run time takes effect on the
 * next call.
 */
package api

/**
 * The address of the app's server (its config, versions and country calls): the system property
 * app.server.url, which the start command and the tests set to the content server they start on this
 * machine; http://127.0.0.1:8080/ when it is not set. It ends with a slash.
 */
object AppServer {

    const val URL_PROPERTY = "app.server.url"

    @JvmStatic
    val url: String
        get() = System.getProperty(URL_PROPERTY) ?: "http://127.0.0.1:8080/"
}
