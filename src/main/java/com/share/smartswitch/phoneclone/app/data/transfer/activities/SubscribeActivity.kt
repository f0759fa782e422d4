/*
 * Shows a subscription screen where the user picks one of three plan tiles, sees prices fetched
 * from the store, and starts a subscription purchase through a BillingConnector. onCreate builds
 * the connector first, then wires tile click handlers that keep the three tile backgrounds and the
 * selectedSubs/selectedSubspkge pair in step. The connector's listener fills price1/price2 when
 * product details arrive and, on a purchase, saves a package status through Utility before
 * returning to MainActivity. currentlySubscribed reads that saved status on creation and on every
 * resume to preselect the matching tile, and onDestroy releases the connector.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ErrorType
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.enums.PurchasedResult
import games.moisoni.google_iab.enums.SupportState
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo

/**
 * The chosen plan is kept as two strings: selectedSubs is the product id handed to the connector's
 * subscribe call, and selectedSubspkge is a tier label set alongside it in every place
 * selectedSubs changes.
 */
class SubscribeActivity : AppCompatActivity() {

    /**
     * Assigned in initializeBillingClient, the first call in onCreate after the layout is set; the
     * buy button, usefulPublicMethods and onDestroy read it, and a lateinit read before that
     * assignment throws.
     */
    private lateinit var billingConnector: BillingConnector
    /**
     * Decides where each fetched price goes: while it is 0 the next price lands in price1, then it
     * becomes 1 and each later product overwrites price2. Nothing resets it, so a later fetch in
     * the same instance writes each of its prices to price2.
     */
    var index=0

    /**
     * Each purchase reported to onProductsPurchased is appended here; usefulPublicMethods walks it
     * to consume and then acknowledge every entry.
     */
    private val purchasedInfoList = ArrayList<PurchaseInfo>()
    /**
     * usefulPublicMethods asks the connector whether each entry here is purchased and logs the
     * answer.
     */
    private val fetchedProductInfoList = ArrayList<ProductInfo>()
    /**
     * The empty string is the "nothing chosen" case the buy button tests for; onCreate sets the
     * classic id before any listener is attached.
     */
    var selectedSubs = ""
    var selectedSubspkge = ""

    /**
     * Display prices from onProductsFetched: price1 goes to the classic label and price2 to the
     * premium label, and both stay empty until products arrive.
     */
    var price1: String = ""
    var price2: String = ""


    /**
     * Order matters here: the connector is built before any click can call subscribe, the classic
     * tile is made the default, and currentlySubscribed then replaces that default with the saved
     * tier if one is found.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscribe)

        initializeBillingClient()


        val sRadioOneTime: ConstraintLayout = findViewById(R.id.basic_btn)
        val mRadioOneTime: ConstraintLayout = findViewById(R.id.classic_btn)
        val pRadioOneTime: ConstraintLayout = findViewById(R.id.premium_btn)

        // Default choice before the saved status is read: classic tile highlighted and its product
        // id selected.
        sRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_unselect)
        mRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_selected)
        pRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_unselect)
        selectedSubs = "cloud.backup.classicgold"
        selectedSubspkge = "Classic"

        // Runs after the default so a saved "premium" status moves the highlight to the premium
        // tile; a "classic" status or any other value leaves the default as it is.
        currentlySubscribed()

        // The back arrow appears five seconds after creation. Handler() with no argument binds to
        // the current thread's Looper, the main thread in onCreate, so the view is changed on the
        // UI thread.
        Handler().postDelayed({
            findViewById<AppCompatImageView>(R.id.iv_back).visibility = View.VISIBLE

        }, 5000)


        findViewById<TextView>(R.id.i_agree_text).setOnClickListener {
            showPrivacyPolicyDialog()
        }

        // Each tile handler sets its own background to selected and the other two to unselect,
        // then updates both selection strings, so after any tap one tile looks selected and the
        // strings match it.
        sRadioOneTime.setOnClickListener {
            sRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_selected)
            mRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_unselect)
            pRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_unselect)
            selectedSubs = "Basic"
            selectedSubspkge = "Basic"
        }

        mRadioOneTime.setOnClickListener {
            sRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_unselect)
            mRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_selected)
            pRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_unselect)
            selectedSubs = "cloud.backup.classicgold"
            selectedSubspkge = "Classic"
        }

        pRadioOneTime.setOnClickListener {
            sRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_unselect)
            mRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_unselect)
            pRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_selected)
            selectedSubs = "cloud.backup.classicpremium"
            selectedSubspkge = "Premium"
        }

        // Purchase button: an empty selection shows a toast, a saved "classic" status shows a
        // Snackbar pointing to the Play Store subscription screen instead of buying, and any other
        // status starts the subscription flow for selectedSubs.
        findViewById<AppCompatButton>(R.id.select_subscription).setOnClickListener {

            if (selectedSubs == "") {
                Toast.makeText(applicationContext, "Please select subscription.", Toast.LENGTH_LONG)
                    .show()
            } else {
                if (Utility.getPackageStatus(applicationContext!!) == "classic") {
                    if (Utility.getPackageStatus(applicationContext!!) == "classic") {

                        // The OK action has an empty body, so tapping it only dismisses the bar.
                        Snackbar.make(
                            findViewById(R.id.root_layout),
                            "Tap Play Store > Subscriptions and cancel the subscription to upgrade package.",
                            Snackbar.LENGTH_LONG
                        )
                            .setAction("OK") {
                            }.show()
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "You are already subscribed to this package.",
                            Toast.LENGTH_LONG
                        ).show()

                        val intent = Intent(this, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                } else {
                    // The outcome arrives later through onProductsPurchased or onBillingError on
                    // the listener set in initializeBillingClient, not as a return value here.
                    billingConnector.subscribe(this@SubscribeActivity, selectedSubs, 0)

                }

            }
        }

        // Hidden until the delayed runnable above shows it; tapping it goes through onBackPressed
        // below, which opens MainActivity in a new task.
        val ivBack = findViewById<AppCompatImageView>(R.id.iv_back)
        ivBack.setOnClickListener {


            onBackPressed()

        }
    }

    /**
     * Builds a new bottom sheet with the privacy policy layout on each call, so every tap on the
     * agreement text creates its own dialog instance. The cross view dismisses it, and the sheet
     * layout slides in with slide_up_splash.
     */
    fun showPrivacyPolicyDialog() {
        val dialog = BottomSheetDialog(this, R.style.Theme_bottomDialogBox)
        dialog.setContentView(R.layout.privacy_policy_dialog)
        // The window background is made transparent so the window adds no fill of its own behind
        // the sheet layout.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setTitle(null)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        try {
            // Called on the main thread, runOnUiThread runs the block at once, so the animation is
            // started on the layout before show(); the try only catches exceptions from this
            // block, such as the !! finding no privacy_policy_layout.
            runOnUiThread {
                val animation = AnimationUtils.loadAnimation(
                    this,
                    R.anim.slide_up_splash
                )
                dialog.findViewById<RelativeLayout>(R.id.privacy_policy_layout)!!
                    .startAnimation(animation)
            }
        } catch (ignored: Exception) {
        }

        // The isShowing check makes a tap after the sheet is already gone do nothing.
        dialog.findViewById<RelativeLayout>(R.id.cross)!!
            .setOnClickListener {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }

            }

        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Reads the saved package status and highlights the matching tile, setting both selection
     * strings to that tier. A status other than "classic" or "premium" changes nothing, so
     * whatever tile and id were chosen before stay in place.
     */
    private fun currentlySubscribed() {
        if (Utility.getPackageStatus(applicationContext!!) == "classic") {
            val sRadioOneTime: ConstraintLayout = findViewById(R.id.basic_btn)
            val mRadioOneTime: ConstraintLayout = findViewById(R.id.classic_btn)
            val pRadioOneTime: ConstraintLayout = findViewById(R.id.premium_btn)
            sRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_unselect)
            mRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_selected)
            pRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_unselect)
            selectedSubs = "cloud.backup.classicgold"
            selectedSubspkge = "Classic"
        } else if (Utility.getPackageStatus(applicationContext!!) == "premium") {
            val sRadioOneTime: ConstraintLayout = findViewById(R.id.basic_btn)
            val mRadioOneTime: ConstraintLayout = findViewById(R.id.classic_btn)
            val pRadioOneTime: ConstraintLayout = findViewById(R.id.premium_btn)
            sRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_unselect)
            mRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_unselect)
            pRadioOneTime.setBackgroundResource(R.drawable.ic_rectangle_selected)
            selectedSubs = "cloud.backup.classicpremium"
            selectedSubspkge = "Premium"
        }
    }

    /**
     * Re-checks the saved status each time the screen returns to the foreground; a tile the user
     * tapped is replaced only when "classic" or "premium" is saved.
     */
    override fun onResume() {
        super.onResume()
        currentlySubscribed()

    }

    /**
     * Instead of finishing, opens MainActivity with NEW_TASK plus CLEAR_TASK, which clears the
     * existing task so this screen is removed with it. The purchase callbacks also call this to
     * leave after a successful purchase.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Registers the two subscription ids, turns on automatic acknowledgement, consumption and
     * logging, and connects; the listener attached afterwards updates this activity's fields and
     * views from the connector's callbacks.
     */
    private fun initializeBillingClient() {

        val subIds = ArrayList<String>()
        //Your subscription product ids (from your Play Console)
        subIds.add("cloud.backup.classicgold")
        subIds.add("cloud.backup.classicpremium")


        // The key comes from a string resource and is passed to the connector unchanged.
        billingConnector = BillingConnector(this, getString(R.string.license_key))
            .setSubscriptionIds(subIds)
            .autoAcknowledge()
            .autoConsume()
            .enableLogging()
            .connect(); //auto connect to google play

        billingConnector.setBillingEventListener(object : BillingEventListener {
            // The order of productDetails decides which label each price reaches: for a list [A,
            // B] with index at 0, A's offer price becomes price1 (classic label) and B's becomes
            // price2 (premium label); with three products the third overwrites B's price.
            override fun onProductsFetched(productDetails: MutableList<ProductInfo>) {
                try {
                    for (productInfo in productDetails) {

                        // The first fetched product fills the classic price, the rest the premium price
                        var oneTimePurchaseOfferPrice: String =
                            productInfo.getSubscriptionOfferPrice(0, 0)
                        if (index==0){
                            price1 = oneTimePurchaseOfferPrice
                            index+=1
                        }else{
                            price2 = oneTimePurchaseOfferPrice
                        }


                        Log.d(
                            "oneTimePurchaseOfferPrice",
                            "" + oneTimePurchaseOfferPrice
                        )
                    }

                    // Labels are written once after the loop. A NullPointerException anywhere in
                    // the block is swallowed, which keeps the prices already assigned and can
                    // leave these labels unset.
                    findViewById<TextView>(R.id.plan_price_classic).text ="" + price1
                    findViewById<TextView>(R.id.plan_price_premium).text ="" + price2

                } catch (ignored: NullPointerException) {
                }
            }

            // For each purchase the product id picks which status string is saved through Utility;
            // that saved value is what currentlySubscribed and the buy button read later. After
            // saving, onBackPressed moves to MainActivity. A product id matching neither branch is
            // only logged and added to purchasedInfoList.
            override fun onProductsPurchased(purchases: MutableList<PurchaseInfo>) {
                for (purchaseInfo in purchases) {
                    val purchasedProduct = purchaseInfo.product


                    Log.d("BillingConnector", "Product purchased: $purchasedProduct")
                    purchasedInfoList.add(purchaseInfo)

                    if (purchasedProduct == "cloud.backup.classicgold") {
                        Utility.setPackageStatus(applicationContext, "classic")
                        Toast.makeText(
                            applicationContext,
                            "Classic Package Subscribed.",
                            Toast.LENGTH_LONG
                        ).show()

                        onBackPressed()

                    } else if (purchasedProduct == "cloud.backup.classicpremium") {
                        Utility.setPackageStatus(applicationContext, "premium")
                        Toast.makeText(
                            applicationContext,
                            "Premium Package Subscribed.",
                            Toast.LENGTH_LONG
                        ).show()

                        onBackPressed()
                    }


                }
            }

            // For subscriptions the loop keeps only the last purchase's product id, so with
            // several purchases only one is logged and an empty list logs an empty string; no
            // saved status is changed here.
            override fun onPurchasedProductsFetched(
                productType: ProductType,
                purchases: MutableList<PurchaseInfo>
            ) {
                when (productType) {
                    ProductType.SUBS -> {
                        var purchaseInfoAll=""
                        for (purchaseInfo in purchases) {
                            purchaseInfoAll = purchaseInfo.product
                        }
                        Log.d("BillingConnectoxsxsxr", "" + purchaseInfoAll)
                    }
                    ProductType.INAPP -> {}
                    ProductType.COMBINED -> {}
                    else -> {
                        Log.d("BillingConnector", "None of the above ProductType match")
                    }
                }
            }

            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {}
            override fun onPurchaseConsumed(purchase: PurchaseInfo) {}
            // Apart from USER_CANCELED, which logs a line, each listed error type goes to an empty
            // branch; every error is then logged with its type, response code and debug message,
            // and nothing is shown to the user.
            override fun onBillingError(
                billingConnector: BillingConnector,
                response: BillingResponse
            ) {
                when (response.errorType) {
                    ErrorType.USER_CANCELED -> {
                        Log.d("USER_CANCELED", "clickeddd")
                    }
                    ErrorType.ITEM_NOT_OWNED -> {}
                    ErrorType.SERVICE_UNAVAILABLE -> {}
                    ErrorType.BILLING_UNAVAILABLE -> {}
                    ErrorType.ITEM_UNAVAILABLE -> {}
                    ErrorType.DEVELOPER_ERROR -> {}
                    ErrorType.ERROR -> {}
                    ErrorType.ITEM_ALREADY_OWNED -> {}
                    ErrorType.PRODUCT_NOT_EXIST -> {}
                    ErrorType.CONSUME_ERROR -> {}
                    ErrorType.CONSUME_WARNING -> {}
                    ErrorType.ACKNOWLEDGE_ERROR -> {}
                    ErrorType.ACKNOWLEDGE_WARNING -> {}
                    ErrorType.CLIENT_DISCONNECTED -> {}
                    ErrorType.CLIENT_NOT_READY -> {}
                    ErrorType.FETCH_PURCHASED_PRODUCTS_ERROR -> {}
                    ErrorType.BILLING_ERROR -> {}
                    else -> {
                        Log.d("BillingConnector", "None of the above ErrorType match")
                    }
                }
                Log.d(
                    "BillingConnector",
                    "Error type: " + response.errorType
                            + " Response code: " + response.responseCode
                            + " Message: " + response.debugMessage
                )
            }
        })

    }

    /**
     * Logs whether the connector is ready, whether the device supports subscriptions, and the
     * purchase state of each fetched product, then consumes and acknowledges every stored
     * purchase.
     */
    private fun usefulPublicMethods() {
        //Method to check if the billing client is ready
        if (billingConnector.isReady) {
            Log.d("BillingConnector", "Billing client is ready")
        }

        //Method to check if subscriptions are supported on the user device
        val supported: SupportState = billingConnector.isSubscriptionSupported
        if (supported === SupportState.SUPPORTED) {
            Log.d("BillingConnector", "Device subscription support: SUPPORTED")
        } else if (supported === SupportState.NOT_SUPPORTED) {
            Log.d("BillingConnector", "Device subscription support: NOT_SUPPORTED")
        } else if (supported === SupportState.DISCONNECTED) {
            Log.d("BillingConnector", "Device subscription support: client DISCONNECTED")
        } else {
            Log.d("BillingConnector", "None of the above SupportState match")
        }

        //Methods to check if a product is purchased or not
        for (item in fetchedProductInfoList) {
            val purchasedResult: PurchasedResult = billingConnector.isPurchased(item)
            if (purchasedResult === PurchasedResult.YES) {
                Log.d("BillingConnector", "The product: " + item.product + " is purchased")
            } else if (purchasedResult === PurchasedResult.NO) {
                Log.d("BillingConnector", "The product: " + item.product + " is not purchased")
            } else if (purchasedResult === PurchasedResult.CLIENT_NOT_READY) {
                Log.d(
                    "BillingConnector",
                    "Cannot check: " + item.product + " because client is not ready"
                )
            } else if (purchasedResult === PurchasedResult.PURCHASED_PRODUCTS_NOT_FETCHED_YET) {
                Log.d(
                    "BillingConnector",
                    "Cannot check: " + item.product + " because purchased products are not fetched yet"
                )
            } else {
                Log.d("BillingConnector", "None of the above PurchasedResult match")
            }
        }

        //Consume purchase and acknowledge purchase - these can be done automatically by calling
        //autoConsume() and autoAcknowledge() during instantiation
        for (item in purchasedInfoList) {
            billingConnector.consumePurchase(item)
        }
        for (item in purchasedInfoList) {
            billingConnector.acknowledgePurchase(item)
        }
    }


    /**
     * Releases the connector with the activity; it was assigned at the start of onCreate, so the
     * lateinit read succeeds here.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingConnector.release();
    }


}
