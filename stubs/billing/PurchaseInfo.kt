// Stand-in for the Google Play billing wrapper's purchase record (see IapConnector).
package billing

data class PurchaseInfo(val productId: String, val orderId: String = "")
