/*
 * Robolectric tests that drive the app from its start to home through AppDriver, then open the
 * paywall and the support offer. They check prices, savings, plan selection and purchase outcomes
 * against the stubbed IapConnector. Each test sets the store's static state (products,
 * testPurchases, testNextPurchase, testStoreUnavailable) before it launches or taps, because the
 * stub reads those values only when each call reaches it. resetStore puts that state back after
 * every test. Dialogs are found through ShadowDialog's latest dialog, while the watch-video and
 * premium dialogs are built directly with callbacks that record what they hear.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ads.IapCache
import app.dialog.PremiumDialog
import app.dialog.VipDialog
import app.dialog.WatchVideoDialog
import billing.IapConnector
import billing.PurchaseInfo
import billing.SkuDetails
import com.melbeto.jalrilio.ardraw.AppDriver
import com.melbeto.jalrilio.ardraw.AppDriver.shown
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import utils.PrefsHelper

/** The paywall, the support-VIP offer and the VIP dialogs, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    /**
     * The store state lives in IapConnector's companion, which is static and outlives a test, so a
     * purchase or a replaced price list left here would leak into the next test.
     */
    @After
    fun resetStore() {
        IapConnector.products = IapConnector.STORE_PRODUCTS
        IapConnector.testPurchases = emptyList()
        IapConnector.testNextPurchase = null
        IapConnector.testStoreUnavailable = false
    }

    /** Taps home's VIP button and returns the paywall. */
    private fun openPaywall(main: MainActivity): VipFragment {
        // Home must be the shown screen when this is called, or the cast to HomeDrawFragment
        // throws.
        AppDriver.tap((shown(main) as HomeDrawFragment).binding.layoutTwo)
        return shown(main) as VipFragment
    }

    /**
     * Only for views that are TextViews; any other view makes the cast throw.
     */
    private fun text(view: View) = (view as android.widget.TextView).text.toString()

    @Test
    fun homeVipButtonOpensThePaywallWithTheSlidesAndThePricesAndSavingsOfTheStore() {
        val vip = openPaywall(AppDriver.startToHome()).binding

        // The slide count is read from the adapter of the RecyclerView with id rvNews inside the
        // slide view.
        assertEquals(3, vip.rcvSlideVip.findViewById<RecyclerView>(R.id.rvNews)!!.adapter!!.itemCount)
        assertEquals("US$1.99 / week", text(vip.tvPriceWeek))
        assertEquals("US$5.99 / month", text(vip.tvPriceMonth))
        assertEquals("US$39.99 / year", text(vip.tvPriceYear))
        // 5.99*100/(1.99*4.5) = 66.9 and 39.99*100/(5.99*12) = 55.6, both cut down, not rounded.
        assertEquals("Save 34%", text(vip.tvSaleMonth))
        // The saving is 100 minus the truncated ratio: 100 - 66 = 34 for the month and 100 - 55 =
        // 45 for the year.
        assertEquals("Save 45%", text(vip.tvSaleYear))
        // The monthly plan is expected to be selected on opening, and the unsubscribe button
        // hidden while nothing is bought.
        assertEquals(View.VISIBLE, vip.vBackgroundMonth.visibility)
        assertEquals(View.GONE, vip.btnUnsub.visibility)
    }

    @Test
    fun aMissingPriceLeavesItsSavingAtZeroOrUnshown() {
        val main = AppDriver.startToHome()
        val monthly = IapConnector.STORE_PRODUCTS.getValue("item.pro.monthly")
        val yearly = IapConnector.STORE_PRODUCTS.getValue("item.pro.yearly")
        IapConnector.products = mapOf("item.pro.monthly" to monthly, "item.pro.yearly" to yearly)
        var vip = openPaywall(main).binding
        // With the weekly price missing, the monthly saving is blank, while the yearly one,
        // measured against the monthly price, still reads 45%.
        assertEquals("", text(vip.tvSaleMonth))
        assertEquals("Save 45%", text(vip.tvSaleYear))

        // Back has to return home first, since openPaywall taps a button on HomeDrawFragment.
        AppDriver.tap(vip.llBtnBack)
        IapConnector.products = mapOf("item.pro.weekly" to SkuDetails("US$1.99", 1.99, "USD"), "item.pro.yearly" to yearly)
        vip = openPaywall(main).binding
        // With the monthly price missing, the monthly saving reads 0% rather than blank, and the
        // yearly saving, which needs the monthly price, is blank.
        assertEquals("Save 0%", text(vip.tvSaleMonth))
        assertEquals("", text(vip.tvSaleYear))
    }

    @Test
    fun withoutTheStoreTheErrorDialogLeadsBackHome() {
        // Set before the start, so the stub's connection listener reports code 3 and subscription
        // listeners get no prices.
        IapConnector.testStoreUnavailable = true
        val main = AppDriver.startToHome()
        openPaywall(main)

        val dialog = ShadowDialog.getLatestDialog()
        AppDriver.tap(dialog.findViewById<View>(R.id.btnOk)!!)

        assertFalse(dialog.isShowing)
        assertEquals(R.id.homeDrawFragment, AppDriver.currentDestination(main))
    }

    @Test
    fun buyingAPlanTheStoreDoesNotCompleteLeavesTheUserUnpaid() {
        val main = AppDriver.startToHome()
        val vip = openPaywall(main).binding
        // Tapping the weekly tile moves the highlight from the month, which was selected, to the
        // week.
        AppDriver.tap(vip.ctWeekly)
        assertEquals(View.VISIBLE, vip.vBackgroundWeek.visibility)
        assertEquals(View.GONE, vip.vBackgroundMonth.visibility)

        // With no testNextPurchase, the stub's subscribe returns without reporting anything, so no
        // flag is set and the paywall stays shown.
        AppDriver.tap(vip.llBtnBuy)

        assertFalse(IapCache.getVipDevice())
        assertEquals(R.id.vipFragment, AppDriver.currentDestination(main))
    }

    @Test
    fun aPurchaseMakesTheAppPremiumUntilTheStoreNoLongerListsIt() {
        // The stub completes this only when subscribe asks for item.pro.yearly, so the yearly tile
        // is tapped before buying.
        IapConnector.testNextPurchase = PurchaseInfo("item.pro.yearly", "GPA.1")
        var main = AppDriver.startToHome()
        val vip = openPaywall(main).binding
        AppDriver.tap(vip.ctYearly)
        AppDriver.tap(vip.llBtnBuy)

        // A completed purchase is expected to show the VipDialog, whose action button leads home.
        val dialog = ShadowDialog.getLatestDialog() as VipDialog
        assertTrue(IapCache.getRemoveAdsYear())
        AppDriver.tap(dialog.binding.actionButton)
        assertEquals(R.id.homeDrawFragment, AppDriver.currentDestination(main))
        assertTrue((shown(main) as HomeDrawFragment).isPremiumUser)

        // The splash restores the flags from what the store lists at each start.
        main = AppDriver.settle(AppDriver.launch()) as MainActivity
        assertTrue((shown(main) as HomeDrawFragment).isPremiumUser)
        // The stub kept the purchase in testPurchases, which is why the earlier relaunch stayed
        // premium; clearing the list makes the next launch lose premium.
        IapConnector.testPurchases = emptyList()
        main = AppDriver.settle(AppDriver.launch()) as MainActivity
        assertFalse((shown(main) as HomeDrawFragment).isPremiumUser)
    }

    @Test
    fun supportOfferNoThanksGoesHome() {
        val main = AppDriver.startToHome()
        // The finish screen opens the offer with this destination.
        (shown(main) as HomeDrawFragment).findNavController().navigate(R.id.supportVipFragment)
        AppDriver.idle()

        AppDriver.tap((shown(main) as SupportVipFragment).binding.tvNothankLater)

        assertEquals(R.id.homeDrawFragment, AppDriver.currentDestination(main))
    }

    @Test
    fun supportOfferOpensThePaywallWhosePurchaseGoesHome() {
        // No tile is tapped, so the preselected monthly plan is bought, matching this product id.
        IapConnector.testNextPurchase = PurchaseInfo("item.pro.monthly", "GPA.2")
        val main = AppDriver.startToHome()
        (shown(main) as HomeDrawFragment).findNavController().navigate(R.id.supportVipFragment)
        AppDriver.idle()

        // The offer's get-VIP button is expected to open the paywall, whose purchase then leads
        // straight home.
        AppDriver.tap((shown(main) as SupportVipFragment).binding.llBtnGetAVip)
        val vip = shown(main) as VipFragment
        AppDriver.tap(vip.binding.llBtnBuy)
        AppDriver.tap((ShadowDialog.getLatestDialog() as VipDialog).binding.actionButton)

        assertTrue(IapCache.getRemoveAdsMonth())
        assertEquals(R.id.homeDrawFragment, AppDriver.currentDestination(main))
    }

    @Test
    fun watchVideoDialogSpendsAStoredRewardOrFailsToFindAVideo() {
        val main = AppDriver.startToHome()
        // One stored reward, so the first dialog offers the panel that spends it.
        PrefsHelper.putInt("count_checkin_reward_template", 1)
        val heard = mutableListOf<String>()
        // Every dialog built here records into the same list, so the final check covers both
        // dialogs.
        fun dialog() = WatchVideoDialog(main, onClickBecome = { heard += "become" }, onClickWatch = { heard += "watch" },
            onClickCancel = { heard += "cancel" }).apply { show() }

        var shown = dialog()
        AppDriver.tap(shown.binding.cvPanelTwo)
        // Spending the reward takes the count from 1 to 0 and closes the dialog without calling
        // any of the three callbacks; the final list holds only watch and cancel.
        assertEquals(0, PrefsHelper.getInt("count_checkin_reward_template", 0))
        assertFalse(shown.isShowing)

        shown = dialog()
        // With no stored reward left, the spending panel is hidden.
        assertEquals(View.GONE, shown.binding.cvPanelTwo.visibility)
        AppDriver.tap(shown.binding.clRoot)
        assertFalse(shown.isShowing)
        assertEquals(main.getString(R.string.text_video_system_busy), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("watch", "cancel"), heard)
    }

    @Test
    fun premiumDialogContinueRunsItsActionAndCloses() {
        val main = AppDriver.startToHome()
        var continued = false
        // The trailing lambda is the continue action that the tap should run.
        val dialog = PremiumDialog(main) { continued = true }.apply { show() }

        AppDriver.tap(dialog.binding.tvContinue)

        assertTrue(continued)
        assertFalse(dialog.isShowing)
    }
}
