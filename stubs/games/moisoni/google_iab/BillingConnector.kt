// Stand-in for the Play Billing wrapper: no store is reachable here, so it answers unpaid (no
// products, no purchases, subscribing fails) unless a test's own call approved the product.
package games.moisoni.google_iab

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import games.moisoni.google_iab.enums.ErrorType
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.enums.PurchasedResult
import games.moisoni.google_iab.enums.SupportState
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo

class BillingConnector(context: Context, base64Key: String) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: BillingEventListener? = null
    private var subscriptionIds = emptyList<String>()
    private var acknowledge = false
    private var logging = false
    private var fetched = false
    private val owned = mutableListOf<PurchaseInfo>()

    var isReady = false
        private set

    val isSubscriptionSupported: SupportState
        get() = if (isReady) SupportState.SUPPORTED else SupportState.DISCONNECTED

    fun setSubscriptionIds(ids: List<String>) = apply { subscriptionIds = ids.toList() }

    fun autoAcknowledge() = apply { acknowledge = true }

    /**
     * autoConsume changes nothing here, unlike the library, where it turns on consuming bought
     * consumables.
     */
    fun autoConsume() = this

    fun enableLogging() = apply { logging = true }

    /**
     * connect marks the client ready at once and posts an empty product list and the owned
     * purchases, while the library's connect opens an asynchronous Play Billing connection and
     * queries the store.
     */
    fun connect() = apply {
        isReady = true
        post { it.onProductsFetched(mutableListOf()) }
        post {
            fetched = true
            it.onPurchasedProductsFetched(ProductType.SUBS, owned.toMutableList())
        }
    }

    fun setBillingEventListener(listener: BillingEventListener) {
        this.listener = listener
    }

    /**
     * Unless approvePurchaseForTest named productId, subscribe fails with BILLING_UNAVAILABLE,
     * whereas the library launches the Play purchase flow on activity.
     */
    fun subscribe(activity: Activity, productId: String, selectedOfferIndex: Int) {
        when {
            !isReady -> fail(ErrorType.CLIENT_NOT_READY, "Billing client is not ready", -1)
            productId !in subscriptionIds -> fail(ErrorType.PRODUCT_NOT_EXIST, "$productId is not a listed subscription", 4)
            approvedForTest.remove(productId) -> {
                val purchase = PurchaseInfo(productId)
                owned += purchase
                log("purchased $productId")
                post { it.onProductsPurchased(mutableListOf(purchase)) }
                if (acknowledge) post { it.onPurchaseAcknowledged(purchase) }
            }
            else -> fail(ErrorType.BILLING_UNAVAILABLE, "No store is reachable: $productId was not bought", 3)
        }
    }

    fun isPurchased(productInfo: ProductInfo): PurchasedResult = when {
        !isReady -> PurchasedResult.CLIENT_NOT_READY
        !fetched -> PurchasedResult.PURCHASED_PRODUCTS_NOT_FETCHED_YET
        owned.any { it.product == productInfo.product } -> PurchasedResult.YES
        else -> PurchasedResult.NO
    }

    fun acknowledgePurchase(purchase: PurchaseInfo) {
        if (purchase in owned) post { it.onPurchaseAcknowledged(purchase) }
        else fail(ErrorType.ACKNOWLEDGE_ERROR, "${purchase.product} is not owned", 8)
    }

    fun consumePurchase(purchase: PurchaseInfo) {
        if (owned.remove(purchase)) post { it.onPurchaseConsumed(purchase) }
        else fail(ErrorType.CONSUME_ERROR, "${purchase.product} is not owned", 8)
    }

    fun release() {
        isReady = false
        listener = null
        handler.removeCallbacksAndMessages(null)
    }

    private fun fail(type: ErrorType, message: String, code: Int) {
        log("$type: $message")
        post { it.onBillingError(this, BillingResponse(type, message, code)) }
    }

    private fun log(message: String) {
        if (logging) Log.d("BillingConnector", message)
    }

    private fun post(event: (BillingEventListener) -> Unit) {
        handler.post { listener?.let(event) }
    }

    companion object {
        private val approvedForTest = mutableSetOf<String>()

        // Only a test may call this: it lets the next subscribe to productId succeed.
        @JvmStatic
        fun approvePurchaseForTest(productId: String) {
            approvedForTest += productId
        }
    }
}
