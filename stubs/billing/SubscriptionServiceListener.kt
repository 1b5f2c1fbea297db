// Stand-in for the Google Play billing wrapper's subscription callbacks (see IapConnector).
package billing

interface SubscriptionServiceListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, SkuDetails>)
    fun onSubscriptionRestored(purchaseInfo: PurchaseInfo)
    fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo)
}
