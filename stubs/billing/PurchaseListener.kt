// Stand-in for the Google Play billing wrapper's purchase callback (see IapConnector).
package billing

interface PurchaseListener {
    fun onPurchases(listPurchaseInfo: List<PurchaseInfo>)
}
