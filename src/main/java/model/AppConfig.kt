/*
 * Nested holders that mirror the config JSON; any level may be null.
 */
package model

/**
 * The app's config as the app server sends it: data.config.value.
 */
class AppConfig {

    class Data(val config: Config?)

    class Config(val value: String?)
}
