// Stand-in for the Google Play billing wrapper's product details (see IapConnector): the price as the
// store shows it, its amount and its currency.
package billing

data class SkuDetails(val price: String?, val priceAmount: Double?, val priceCurrencyCode: String?)
