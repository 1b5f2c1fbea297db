/*
 * Exercises AdTimer's shared singleton, so state from one test carries into the next; tearDown
 * restores a 20000 ms interval and a reset clock after each test.
 */
package app.ads

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gate between two full-screen ads. */
@RunWith(RobolectricTestRunner::class)
class AdTimerTest {

    private val timer = AdTimer.getInstance()

    @After
    fun tearDown() {
        timer.setInterval(20000)
        timer.resetTime()
    }

    @Test
    fun readyUntilAnAdIsShownThenClosedForTheInterval() {
        timer.resetTime()
        assertTrue(timer.isReady())

        timer.markShown()

        assertFalse(timer.isReady())
    }

    @Test
    fun theIntervalDecidesWhenTheNextAdMayShow() {
        timer.setInterval(60_000)
        timer.markShown()
        assertFalse(timer.isReady())

        // With an interval of 0, isReady is true right after markShown, so the interval is read
        // when isReady is called, not fixed at markShown.
        timer.setInterval(0)
        assertTrue(timer.isReady())
    }

    @Test
    fun resetOpensTheGateAtOnce() {
        timer.markShown()

        timer.resetTime()

        assertTrue(timer.isReady())
    }
}
