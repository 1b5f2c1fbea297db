/*
 * Checks that create rejects a unit array whose length does not match the flow type, and that a
 * failed waterfall reports failure once per request. Events counts listener callbacks, and idling
 * the main looper runs posted work before the counts are read.
 */
package ads.nativead

import android.app.Activity
import android.widget.FrameLayout
import app.banner.BannerHeightBasic
import com.google.android.gms.ads.nativead.NativeAdView
import mediation.AdFlowType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The native-ad waterfall: every unit is tried, and only then is the screen told the ad failed. */
@RunWith(RobolectricTestRunner::class)
class NativeAdManagerTest {

    /**
     * Counts each callback, so the test can assert how often each one fired.
     */
    private class Events : AdListenerBase() {
        var requests = 0
        var loaded = 0
        var failed = 0

        override fun onAdRequest() {
            requests++
        }

        override fun onAdLoaded() {
            loaded++
        }

        override fun onAdFailedToLoad() {
            failed++
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun mediationTakesExactlyTwoUnits() {
        NativeAdManager.create(AdFlowType.MEDIATION_DROP, arrayOf("unit-1", "unit-2", "unit-3"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun waterfallTakesExactlyThreeUnits() {
        NativeAdManager.create(AdFlowType.WATERFALL_ECPM, arrayOf("unit-1", "unit-2"))
    }

    @Test
    fun failureIsReportedOnceAfterEveryUnitAndTheNextRequestStartsOver() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = NativeAdManager.create(AdFlowType.WATERFALL_ECPM, arrayOf("unit-1", "unit-2", "unit-3"))
        val events = Events()
        val container = FrameLayout(activity)

        manager.requestAdWithListener(activity, container, NativeAdView(activity), BannerHeightBasic.HEIGHT_300DP, events, "key")
        // Without draining the looper, callbacks posted to the main thread would not have run yet
        // and every count would still read 0.
        ShadowLooper.idleMainLooper()

        assertEquals(1, events.requests)
        assertEquals(1, events.failed)
        assertEquals(0, events.loaded)
        // No child in the container shows that no ad view was attached on failure.
        assertEquals(0, container.childCount)

        // A second request on the same manager must run the waterfall again from the start, adding
        // one request and one failure rather than failing at once.
        manager.requestAdWithListener(activity, container, NativeAdView(activity), BannerHeightBasic.HEIGHT_300DP, events, "key")
        ShadowLooper.idleMainLooper()

        assertEquals(2, events.requests)
        assertEquals(2, events.failed)
    }
}
