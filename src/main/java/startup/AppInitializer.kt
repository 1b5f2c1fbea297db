/*
 * The single start-up step: copies RemoteConfig's 20000 ms ad interval into the shared AdTimer, so
 * full-screen ads are spaced from the first screen on.
 */
package startup

import app.ads.AdTimer
import config.RemoteConfig

/**
 * Run once at app start (GlobalApp.onCreate): gives the ad gate its configured interval before any
 * screen asks for an ad. SplashActivity applies the same value again when it opens.
 */
object AppInitializer {

    fun init() {
        AdTimer.getInstance().setInterval(RemoteConfig.getInstance().getAdInterval())
    }
}
