// Stand-in for the Play Billing wrapper's models: no store is reachable here, see BillingConnector.
package games.moisoni.google_iab.models

import games.moisoni.google_iab.enums.ErrorType

class BillingResponse(val errorType: ErrorType, val debugMessage: String, val responseCode: Int)

class ProductInfo(val product: String, private val offerPrices: List<List<String>>) {
    fun getSubscriptionOfferPrice(selectedOfferIndex: Int, selectedPricingPhaseIndex: Int) =
        offerPrices[selectedOfferIndex][selectedPricingPhaseIndex]
}

class PurchaseInfo(val product: String)
