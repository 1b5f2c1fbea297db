// Stand-in for the Google Play billing wrapper's connection callback (see IapConnector).
package billing

interface BillingClientConnectionListener {
    fun onConnected(status: Boolean, billingResponseCode: Int)
}
