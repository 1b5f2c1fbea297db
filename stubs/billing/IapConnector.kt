// Stand-in for the Google Play billing wrapper's connector. There is no store here, so it always
// answers unpaid: it reports no purchase and completes none. Only a test's own call (testPurchases,
// testNextPurchase) can make a purchase appear; no code of the app sets it.
package billing

import android.app.Activity
import android.content.Context

class IapConnector(
    context: Context,
    nonConsumableKeys: List<String>? = emptyList(),
    consumableKeys: List<String>? = emptyList(),
    subscriptionKeys: List<String>? = emptyList(),
    key: String? = null,
    enableLogging: Boolean = false
) {
    private val productIds = nonConsumableKeys.orEmpty() + consumableKeys.orEmpty() + subscriptionKeys.orEmpty()
    private var purchaseListener: PurchaseListener? = null
    private val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()

    /** Reports the purchases the store holds for the products asked for: none, unless a test set some. */
    fun connect(listener: PurchaseListener) {
        purchaseListener = listener
        listener.onPurchases(testPurchases.filter { it.productId in productIds })
    }

    fun disconnect() {
        purchaseListener = null
    }

    /** Reports at once whether the store was reached (response code 0, or 3: billing unavailable). */
    fun addBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        listener.onConnected(!testStoreUnavailable, if (testStoreUnavailable) 3 else 0)
    }

    /** Reports the prices of the products asked for that the store sells, then each one already bought. */
    fun addSubscriptionServiceListener(listener: SubscriptionServiceListener) {
        if (testStoreUnavailable) return
        subscriptionListeners.add(listener)
        listener.onPricesUpdated(products.filterKeys { it in productIds })
        testPurchases.filter { it.productId in productIds }.forEach { listener.onSubscriptionRestored(it) }
    }

    /**
     * The store's payment sheet for [sku]: it completes only the purchase a test set for that product
     * (testNextPurchase), which the store then holds; otherwise the buyer leaves unpaid and nothing is
     * reported.
     */
    fun subscribe(activity: Activity, sku: String) {
        val purchase = testNextPurchase?.takeIf { it.productId == sku && sku in productIds } ?: return
        testNextPurchase = null
        testPurchases = testPurchases + purchase
        subscriptionListeners.toList().forEach { it.onSubscriptionPurchased(purchase) }
    }

    /** The store's subscription page; there is none here, so nothing opens. */
    fun unsubscribe(activity: Activity, sku: String) {
    }

    fun destroy() {
        subscriptionListeners.clear()
        purchaseListener = null
    }

    companion object {
        /** The products the store sells, with their prices. */
        @JvmStatic
        val STORE_PRODUCTS = mapOf(
            "item.pro.weekly" to SkuDetails("US$1.99", 1.99, "USD"),
            "item.pro.monthly" to SkuDetails("US$5.99", 5.99, "USD"),
            "item.pro.yearly" to SkuDetails("US$39.99", 39.99, "USD"),
        )

        /** What the store sells now; tests may replace it. */
        @JvmStatic
        var products: Map<String, SkuDetails> = STORE_PRODUCTS

        /** The purchases the store holds; set by tests only (and by a purchase a test let through). */
        @JvmStatic
        var testPurchases: List<PurchaseInfo> = emptyList()

        /** The purchase the next subscribe() to its product completes; set by tests only. */
        @JvmStatic
        var testNextPurchase: PurchaseInfo? = null

        /** Set by tests only: the store cannot be reached. */
        @JvmStatic
        var testStoreUnavailable = false
    }
}
