/*
 * Forwards revenue and caller-built events to the Adjust SDK behind one shared switch, and
 * setEnabled(false) makes both track calls return early without sending anything.
 */
package tracking

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent

/**
 * Sends ad revenue and purchase events to Adjust while enabled. Ad revenue arrives in micros of
 * the currency and is passed to Adjust in whole units.
 */
object RevenueTracker {

    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun trackRevenue(valueMicros: Long, currencyCode: String) {
        if (!enabled) return
        val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
        // Dividing by a Double keeps the fraction: 2_500_000 micros becomes 2.5, where Long
        // division would give 2.
        adRevenue.setRevenue(valueMicros / 1_000_000.0, currencyCode)
        Adjust.trackAdRevenue(adRevenue)
    }

    fun trackEvent(event: AdjustEvent) {
        if (!enabled) return
        Adjust.trackEvent(event)
    }
}
