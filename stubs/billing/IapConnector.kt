// Stand-in for the Google Play billing wrapper's connector. There is no store here, so it always
// answers unpaid: connect() reports no purchase. Only a test's own call (testPurchases) can make a
// purchase appear; no code of the app sets it.
package billing

import android.content.Context

class IapConnector(
    context: Context,
    nonConsumableKeys: List<String> = emptyList(),
    consumableKeys: List<String> = emptyList(),
    subscriptionKeys: List<String> = emptyList(),
    key: String? = null,
    enableLogging: Boolean = false
) {
    private val productIds = nonConsumableKeys + consumableKeys + subscriptionKeys
    private var purchaseListener: PurchaseListener? = null

    /** Reports the purchases the store holds for the products asked for: none, unless a test set some. */
    fun connect(listener: PurchaseListener) {
        purchaseListener = listener
        listener.onPurchases(testPurchases.filter { it.productId in productIds })
    }

    fun disconnect() {
        purchaseListener = null
    }

    companion object {
        /** The purchases the store answers with; set by tests only. */
        @JvmStatic
        var testPurchases: List<PurchaseInfo> = emptyList()
    }
}
