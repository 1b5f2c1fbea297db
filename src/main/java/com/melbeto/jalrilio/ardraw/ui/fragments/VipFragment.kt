/*
 * Shows the premium subscription screen: a picker for weekly, monthly and yearly plans, a pulsing
 * buy button and an image slider. setupData highlights the monthly card and then opens an
 * IapConnector. The connector's listeners fill in prices and savings labels from the store's
 * SkuDetails. On a purchase they store the premium state, log it, report revenue and show a
 * closing dialog. Taps arrive in onTouch, which changes selectedPlan or starts the subscription
 * for it. keyPrices and selectedPlan are shared between the billing callbacks and the tap handler,
 * and navigateBack can hand a result back to the previous destination.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ads.IapCache as PremiumManager
import listeners.AdsCallback
import utils.setDebouncedOnClickListener
import com.adjust.sdk.AdjustEvent
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseFragment
import com.melbeto.jalrilio.ardraw.models.LogEvents
import app.databinding.VipScreenBinding
import app.dialog.ErrorVipDialog
import app.dialog.VipDialog
import billing.BillingClientConnectionListener
import billing.SkuDetails
import billing.PurchaseInfo
import billing.IapConnector
import billing.SubscriptionServiceListener
import app.jalrilio.navargs.VipFragmentArgs
import app.jalrilio.navargs.VipPlan
import config.RemoteConfig
import tracking.RevenueTracker
import extensions.gone
import extensions.show

/**
 * Handles taps from every plan card, the back button and the buy button through onTouch. The
 * default selectedPlan must match the card highlighted in setupData.
 */
class VipFragment : BaseFragment<VipScreenBinding>(), AdsCallback{
    /**
     * Read from nav args in setupData. After a purchase, navigateBack uses it to choose between
     * returning to the home screen and popping only this screen.
     */
    private var openedFromSupport = false

    /**
     * Created in setupBilling and released in onDestroy, so setupBilling must run before any tap
     * or destroy reaches it.
     */
    private lateinit var iapConnector: IapConnector

    /**
     * The buy branch of onTouch reads this to choose which product ID to subscribe to.
     */
    private var selectedPlan = VipPlan.VIPOneMonth
    /**
     * onPricesUpdated refills this in the fixed order weekly, monthly, yearly. An entry is null
     * when the store returned no details for that product.
     */
    private val keyPrices = arrayListOf<SkuDetails?>()
    private val navArgs: VipFragmentArgs by navArgs()

    private val slideImages = listOf(
        R.drawable.img_slide_vip_1 ,
        R.drawable.img_slide_vip_2,
        R.drawable.img_slide_vip_3,
    )



    override fun setupViews(){
        setupImageSizes()
        setupSlider()
        startButtonAnimation()
    }

    private fun startButtonAnimation() {
        activity?.let {
            val scaleAnimation = AnimationUtils.loadAnimation(it, R.anim.scale_button_vip)
            // REVERSE with INFINITE makes the button scale out and back without end. Nothing
            // animates when the fragment has no activity.
            scaleAnimation.repeatMode = Animation.REVERSE
            scaleAnimation.repeatCount = Animation.INFINITE

            binding.llBtnBuy.startAnimation(scaleAnimation)
        }
    }


    private fun setupBilling() {
        // Builds the connector with the three subscription IDs used everywhere else in this class
        // and registers a connection listener and a subscription listener. The product ID strings
        // must match those in onTouch, onPricesUpdated and onSubscriptionPurchased exactly.
        activity?.let { act ->
            val consumable = listOf("item_iap_testing")
            val nonconsumable = listOf("item.pro.weekly", "item.pro.monthly", "item.pro.yearly")
            iapConnector = IapConnector(act, consumable, null, nonconsumable, null, true)

            iapConnector.addBillingClientConnectionListener(object : BillingClientConnectionListener {
                override fun onConnected(status: Boolean, responseCode: Int) {
                    // A failed connection shows the error dialog, whose callback leaves this
                    // screen, because no plan can be bought without billing.
                    if (!status) {
                        ErrorVipDialog(act) {
                            onBackFragment()
                        }.show()
                    }
                    hideLoading()
                    "This is the status: $status and response code is: $responseCode"
                }
            })

            iapConnector.addSubscriptionServiceListener(object : SubscriptionServiceListener{

                override fun onPricesUpdated(iapKeyPrices: Map<String, SkuDetails>) {
                        // An empty map leaves keyPrices and every label as they were.
                        if (iapKeyPrices.isNotEmpty()) {
                            keyPrices.clear()
                            keyPrices.add(iapKeyPrices["item.pro.weekly"])
                            keyPrices.add(iapKeyPrices["item.pro.monthly"])
                            keyPrices.add(iapKeyPrices["item.pro.yearly"])

                            //weekly
                            val weekTitle = iapKeyPrices["item.pro.weekly"]?.price
                            binding.tvPriceWeek.text = act.resources.getString(R.string.price_week, weekTitle)

                            //monthly
                            val monthlyTitle = iapKeyPrices["item.pro.monthly"]?.price
                            binding.tvPriceMonth.text = act.resources.getString(R.string.price_month, monthlyTitle)
                            val week = iapKeyPrices["item.pro.weekly"]?.priceAmount
                            val month = iapKeyPrices["item.pro.monthly"]?.priceAmount
                            // saving of the monthly plan against 4.5 weeks of the weekly plan
                            week?.let {
                                // Worked example: week 2.00 and month 6.00 give 600 / 9 = 66.6,
                                // truncated to 66, so the label reads 34 percent. With no monthly
                                // amount it reads 0, and with no weekly amount the label is not
                                // set at all.
                                var savingPercent = 0
                                month?.let { mt ->
                                    savingPercent = 100 - ((mt * 100) / (it * 4.5)).toInt()
                                }

                                binding.tvSaleMonth.text = act.resources.getString(R.string.save_premium, savingPercent)
                            }


                            //year
                            val yearLyTitle = iapKeyPrices["item.pro.yearly"]?.price
                            binding.tvPriceYear.text = act.resources.getString(R.string.price_year, yearLyTitle)
                            val year = iapKeyPrices["item.pro.yearly"]?.priceAmount
                            // saving of the yearly plan against 12 months of the monthly plan
                            month?.let { mt ->
                                var savingPercent = 0
                                // Worked example: month 6.00 and year 40.00 give 4000 / 72 = 55.5,
                                // truncated to 55, so 45 percent. A missing yearly amount shows 0,
                                // and a missing monthly amount leaves the label unset.
                                year?.let { yr ->
                                    savingPercent = 100 - ((yr * 100) / (mt * 12)).toInt()
                                }

                                binding.tvSaleYear.text = act.resources.getString(R.string.save_premium, savingPercent)
                            }

                        }
                }

                override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
                    // A restore only hides loading. It stores no premium state and shows no
                    // dialog.
                    hideLoading()
                    val productId = purchaseInfo.productId
                    "onSubscriptionRestored: $productId"
                }


                override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
                    val id = purchaseInfo.productId

                    // Product IDs outside the three plans fall through the when and do nothing.
                    when(id){
                        "item.pro.weekly"->{
                            // Each plan branch keeps the same order: store the premium state, log
                            // the event, report revenue, then show the dialog that leaves the
                            // screen.
                            PremiumManager.saveRemoveAdsWeek()
                            sendLog(LogEvents.IN_APP_WEEK)
                            sendAdjustPurchase("YOUR_ADJUST_WEEKLY_EVENT_TOKEN", purchaseInfo.orderId)
                            showCloseDialog()
                        }

                        "item.pro.monthly"->{
                            PremiumManager.saveRemoveAdsMonth()
                            sendLog(LogEvents.IN_APP_MONTH)
                            sendAdjustPurchase("YOUR_ADJUST_MONTHLY_EVENT_TOKEN", purchaseInfo.orderId)
                            showCloseDialog()
                        }

                        "item.pro.yearly"-> {
                            PremiumManager.saveRemoveAdsYear()
                            sendLog(LogEvents.IN_APP_YEAR)
                            sendAdjustPurchase("YOUR_ADJUST_YEARLY_EVENT_TOKEN", purchaseInfo.orderId)
                            showCloseDialog()
                        }
                    }
                }

            })
        }
    }




    private fun setupSlider() {
        // Feeds the three slide drawables to the slider view in list order.
        binding.rcvSlideVip.setData(slideImages)
    }


    override fun setupData() {
        // Must be read before any navigation, since navigateBack depends on it.
        openedFromSupport = navArgs.fromSupport
        initData()
        hideUnsubscribeButton()
        binding.tvBestValue.show()
        // Highlights the monthly card to match the default selectedPlan, so the buy button and the
        // visible selection agree before any tap.
        updatePlanSelection(weekly = false, monthly = true, yearly = false)
        // Billing starts last, after the views it writes prices into are prepared.
        setupBilling()
    }

    private fun initData() {

    }

    override fun setupListeners() {
        binding.run {
            // All six controls route to onTouch through a debounced listener, so rapid repeat taps
            // are not all delivered.
            ctYearly.setDebouncedOnClickListener(this@VipFragment)
            ctWeekly.setDebouncedOnClickListener(this@VipFragment)
            ctMonthLy.setDebouncedOnClickListener(this@VipFragment)
            llBtnBack.setDebouncedOnClickListener(this@VipFragment)
            llBtnBuy.setDebouncedOnClickListener(this@VipFragment)
            btnUnsub.setDebouncedOnClickListener(this@VipFragment)
        }

        // The unsubscribe button calls unsubscribe with the monthly ID, not the subscribe call used
        // by the buy button.
        binding.btnUnsub.setOnClickListener {
            onUnsubscribeClicked(it)
        }
    }

    private fun setupImageSizes() = with(binding) {
        imgBack.applySize(64)
        imgItemMonth.applySize(80)
        imgItemWeek.applySize(80)
        imgItemYear.applySize(80)

        imgBottomNoAds.applySize(384)
        imgBottomRecord.applySize(301, 306)
        imgRemoveAds.applySize(176)
        imgRecord.applySize(176)
        imgUnlockTemplate.applySize(176)

        icBottomRecord.applySize(148)
        icBottomRemoveAds.applySize(148)
        icBottomTemplate.applySize(148)
        imgBottomTemplate1.applySize(92, 120)
        imgBottomTemplate2.applySize(92, 120)
        imgBottomTemplate3.applySize(92, 120)
        imgBottomTemplate4.applySize(92, 120)
        imgBottomTemplate5.applySize(92, 120)
        imgBottomTemplate6.applySize(92, 120)
        imgBottomTemplate7.applySize(92, 120)
        imgBottomTemplate8.applySize(92, 120)
        imgBottomTemplate9.applySize(92, 120)
        imgBottomTemplate10.applySize(92, 120)
    }




    override fun onBindingReady(view: View) {

    }

    override fun setupObservers() {
    }

    /**
     * Delegates to resizeView. When only one size is given, height is passed as 0, and resizeView
     * decides what that means.
     */
    private fun View.applySize(width: Int, height: Int = 0) = resizeView(width, height)

    // fragment_vip holds no loading view: nothing shows while billing connects.
    private fun hideLoading() {
    }





    override fun onDestroy() {
        // Releases the billing connection created in setupBilling before the fragment is torn
        // down.
        iapConnector.destroy()
        super.onDestroy()
    }


    fun showCloseDialog() {
        activity?.let { act ->
            VipDialog(act) {
                navigateBack(true)
            }.show()
        }
    }



    override val layoutResourceId: Int = R.layout.fragment_vip

    private fun sendAdjustPurchase(token: String, orderId: String) {
        try {
            // Revenue comes from the first non-null entry of keyPrices. That is the weekly details
            // whenever they were loaded, whichever plan was bought. Without any loaded prices, no
            // event is sent.
            val skuDetails = keyPrices.filterNotNull().firstOrNull() ?: return
            val adjustEvent = AdjustEvent(token).apply {
                setOrderId(orderId)
                // Multiplying by 1.0f turns the amount into the float type passed to setRevenue. A
                // null amount sends the event with only the order ID.
                val revenue = skuDetails.priceAmount?.times(1.0f)
                val currency = skuDetails.priceCurrencyCode
                if (revenue != null) {
                    setRevenue(revenue, currency)
                }
            }
            RevenueTracker.trackEvent(adjustEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onUnsubscribeClicked(v: View) {
        // Always targets the monthly product, whichever plan the user holds.
        iapConnector.unsubscribe(requireActivity(), "item.pro.monthly")
    }

    private fun hideUnsubscribeButton() {
        binding.btnUnsub.gone()
    }

            override fun onTouch(v: View?, event: MotionEvent?) {
        // Plan cards only move the selection. The buy branch acts on whatever selectedPlan holds
        // at tap time.
        when (v) {
            binding.ctMonthLy -> {
                selectedPlan = VipPlan.VIPOneMonth
                updatePlanSelection(weekly = false, monthly = true, yearly = false)
            }

            binding.ctWeekly -> {
                selectedPlan = VipPlan.VIPOneWeek
                updatePlanSelection(weekly = true, monthly = false, yearly = false)
            }
            binding.ctYearly -> {
                selectedPlan = VipPlan.VIPOneYear
                updatePlanSelection(weekly = false, monthly = false, yearly = true)
            }
            binding.llBtnBack -> {
                navigateBack()
            }

            binding.llBtnBuy -> {
                // Buying is ignored until remote config reports ready, so early taps do nothing.
                if (!RemoteConfig.getInstance().isReady()) return
                activity?.let {
                    // Every VipPlan value not matched above falls to the empty else branch and
                    // starts no purchase.
                    when(selectedPlan){
                        VipPlan.VIPOneWeek ->{
                            iapConnector.subscribe(it, "item.pro.weekly")
                        }
                        VipPlan.VIPOneMonth ->{
                            iapConnector.subscribe(it, "item.pro.monthly")
                        }
                        VipPlan.VIPOneYear ->{
                            iapConnector.subscribe(it, "item.pro.yearly")
                        }
                        else->{}
                    }
                }
            }
        }
    }

    /**
     * Each caller in this class passes exactly one true flag, so one card is selected and only its
     * background overlay is visible.
     */
    private fun updatePlanSelection(weekly: Boolean = false, monthly: Boolean = false, yearly: Boolean = false) {
        binding.run {
            ctWeekly.isSelected = weekly
            ctMonthLy.isSelected = monthly
            ctYearly.isSelected = yearly

            vBackgroundMonth.isVisible = monthly
            vBackgroundWeek.isVisible = weekly
            vBackgroundYear.isVisible = yearly
        }
    }

    /**
     * Only the purchase path passes true. It stores IS_BACK_VIP = true for the previous screen,
     * then returns home when opened from support or pops one step otherwise. The back button
     * passes false and leaves without a result.
     */
    fun navigateBack(showVipDialog: Boolean = false) {
        if(showVipDialog) {
            if (openedFromSupport) {
                // The result is set before navigating so it is in place when the destination
                // screen resumes.
                setBackStackResult(R.id.vipFragment, true, "IS_BACK_VIP")
                onBackFragment(R.id.homeDrawFragment)
            } else {
                setBackStackResult(R.id.vipFragment, true, "IS_BACK_VIP")
                findNavController().popBackStack()
            }
        }else{
            onBackFragment()
        }
    }

}
