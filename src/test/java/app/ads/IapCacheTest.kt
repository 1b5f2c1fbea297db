/*
 * Runs IapCache against preference files under Robolectric; setUp initialises PrefsHelper and
 * PrefsStore first because IapCache's flags are kept in those stores and their lateinit handles
 * must be set.
 */
package app.ads

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import utils.PrefsHelper
import utils.PrefsStore

/** The remove-ads state that every ad path checks through IapCache.getVipDevice(). */
@RunWith(RobolectricTestRunner::class)
class IapCacheTest {

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        PrefsHelper.init(context)
        PrefsStore.init(context)
    }

    @Test
    fun noPurchaseMeansAds() {
        // Passes only while no remove-ads flag is stored, so it depends on each test starting with
        // empty files.
        assertFalse(IapCache.getVipDevice())
    }

    @Test
    fun eachRemoveAdsPeriodAloneRemovesAds() {
        val periods = listOf<() -> Unit>(
            { IapCache.saveRemoveAdsWeek() },
            { IapCache.saveRemoveAdsMonth() },
            { IapCache.saveRemoveAdsYear() }
        )
        for (save in periods) {
            // Clearing before each save makes every pass test one period alone; without it, an
            // earlier period would keep getVipDevice true.
            IapCache.clearRemoveAds()
            save()
            assertTrue(IapCache.getVipDevice())
        }
    }

    /** Splash clears the flags before the store reports the live subscriptions, so an expired one ends here. */
    @Test
    fun clearingEndsEveryPeriodIncludingTheWeek() {
        IapCache.saveRemoveAdsWeek()
        IapCache.saveRemoveAdsMonth()
        IapCache.saveRemoveAdsYear()

        IapCache.clearRemoveAds()

        assertFalse(IapCache.getRemoveAdsWeek())
        assertFalse(IapCache.getRemoveAdsMonth())
        assertFalse(IapCache.getRemoveAdsYear())
        assertFalse(IapCache.getVipDevice())
    }
}
