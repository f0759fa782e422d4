/*
 * Shows a timed splash screen while it loads remote switches and the user's subscription level.
 * The Firebase Remote Config fetch copies boolean flags into AuthAppUtils fields, and its
 * completion callback starts a seven-second countdown. That countdown either opens
 * GetStartedActivity directly or first hands off to the app-open ad through the application
 * object. At the same time, BillingConnector fetches owned subscriptions and records a package
 * level through Utility. The countdown is kept in a field so that onDestroy can cancel it.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.os.Bundle
import android.os.CountDownTimer
import android.content.Intent
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.BaseActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility
import games.moisoni.google_iab.BillingConnector
import games.moisoni.google_iab.BillingEventListener
import games.moisoni.google_iab.enums.ErrorType
import games.moisoni.google_iab.enums.ProductType
import games.moisoni.google_iab.models.BillingResponse
import games.moisoni.google_iab.models.ProductInfo
import games.moisoni.google_iab.models.PurchaseInfo
import java.util.ArrayList

class SplashScreenActivity : BaseActivity() {
    /**
     * Whole seconds left in the countdown, rounded up: a tick at 6500 ms stores 6500/1000 + 1 = 7,
     * and onFinish resets it to 0.
     */
    private var remaining: Long = 0
    /**
     * Holds whichever countdown the fetch callback started, either on_next or load_open_ad, so
     * that onDestroy can cancel it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Assigned only in initializeBillingClient; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingConnector: BillingConnector
    companion object {
        /**
         * Wait length in seconds; both countdowns multiply it by 1000, so the splash lasts 7000 ms
         * with a tick each second.
         */
        private const val starting_time: Long = 7
    }
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both calls only start asynchronous work, so billing setup goes ahead without waiting for
        // the config fetch; a NullPointerException thrown during this setup ends it without
        // reaching the caller.
        try
        {
            remoteConfigValues()
            initializeBillingClient()
        }catch(_: NullPointerException){}

    }

    fun remoteConfigValues(){
        try
        {
            val remoteConfig=FirebaseRemoteConfig.getInstance()
            // With a 5-second minimum fetch interval, values fetched less than 5 seconds earlier
            // are served from the cache instead of the network.
            val configSettings=FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(5).build()

            remoteConfig.setConfigSettingsAsync(configSettings)

            // Navigation starts only from this listener; a failed fetch keeps the switches as they
            // are and still starts the wait.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this){
                task->
                if(task.isSuccessful){
                    // Each key sets the AuthAppUtils field of the same name; a key with no server
                    // value and no in-app default reads as false.
                    AuthAppUtils.open_ad=remoteConfig.getBoolean("open_ad")
                    AuthAppUtils.onboard_scr_native_full=remoteConfig.getBoolean("onboard_scr_native_full")
                    AuthAppUtils.home_screen_back_inter=remoteConfig.getBoolean("home_screen_back_inter")
                    AuthAppUtils.is_aws_image=remoteConfig.getBoolean("is_aws_image")
                    AuthAppUtils.getstrtd_inter=remoteConfig.getBoolean("getstrtd_inter")
                    AuthAppUtils.onboard_getstrtd_inter=remoteConfig.getBoolean("onboard_getstrtd_inter")
                    AuthAppUtils.login_screen_inter=remoteConfig.getBoolean("login_screen_inter")
                    AuthAppUtils.upgrade_btn_inter=remoteConfig.getBoolean("upgrade_btn_inter")
                    AuthAppUtils.profile_btn_inter=remoteConfig.getBoolean("profile_btn_inter")
                    AuthAppUtils.cloud_det_btn_inter=remoteConfig.getBoolean("cloud_det_btn_inter")
                    AuthAppUtils.ph_strg_btn_inter=remoteConfig.getBoolean("ph_strg_btn_inter")
                    AuthAppUtils.cloud_strg_btn_inter=remoteConfig.getBoolean("cloud_strg_btn_inter")
                    AuthAppUtils.backup_btn_inter=remoteConfig.getBoolean("backup_btn_inter")
                    AuthAppUtils.homescreen_banner=remoteConfig.getBoolean("homescreen_banner")
                    AuthAppUtils.cloud_det_scr_banner=remoteConfig.getBoolean("cloud_det_scr_banner")
                    AuthAppUtils.cloud_cntnt_scr_banner=remoteConfig.getBoolean("cloud_cntnt_scr_banner")
                    AuthAppUtils.profile_screen_banner=remoteConfig.getBoolean("profile_screen_banner")
                    AuthAppUtils.ph_strg_banner=remoteConfig.getBoolean("ph_strg_banner")
                    AuthAppUtils.transfer_screen_banner=remoteConfig.getBoolean("transfer_screen_banner")
                }

                // open_ad is read after the copy step, so on success the fetched value picks the
                // path, and on failure the value AuthAppUtils already held picks it.
                if(AuthAppUtils.open_ad){
                    load_open_ad(starting_time)
                }else{
                    on_next(starting_time)
                }
            }
        }catch(_: NullPointerException){}

    }

    private fun on_next(seconds : Long) {
        // Counts down seconds * 1000 ms, ticking every 1000 ms; with 7 that is 7000 ms, and then
        // the next screen opens with no ad.
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onFinish() {
                remaining = 0
                gotoNextActivity()
            }

            override fun onTick(millisUntilFinished: Long) {
                remaining = millisUntilFinished / 1000 + 1
            }
        }.start()
    }

    private fun initializeBillingClient() {
        // Only these two subscription ids are queried, and they are the only ids the SUBS branch
        // below maps to a package level.
        val sublist = ArrayList<String>()
        sublist.add("cloud.backup.classicgold")
        sublist.add("cloud.backup.classicpremium")
        // The connector is configured before connect(): the license key comes from string
        // resources, and the purchases it reports are acknowledged and consumed automatically.
        billingConnector = BillingConnector(this,this.getString(R.string.license_key))
            .setSubscriptionIds(sublist)
            .autoAcknowledge()
            .autoConsume()
            .enableLogging()
            .connect()

        billingConnector.setBillingEventListener(object : BillingEventListener {
            override fun onProductsFetched(productDetails: List<ProductInfo?>) {
            }

            override fun onPurchasedProductsFetched(productType: ProductType, purchases: List<PurchaseInfo?>) {
                when (productType) {
                    ProductType.INAPP -> {
                    }
                    ProductType.SUBS -> {
                        // The last purchased subscription decides the package level
                        var productttt=""
                        for(purchase in purchases){
                            productttt=purchase!!.product
                        }
                        Log.d("xmskxksx",""+productttt)
                        if(productttt == ""){
                            Utility.setPackageStatus(applicationContext, "basic")
                        }else if(productttt == "cloud.backup.classicgold"){
                            Utility.setPackageStatus(applicationContext, "classic")
                        }else if(productttt =="cloud.backup.classicpremium"){
                            Utility.setPackageStatus(applicationContext, "premium")
                        }
                    }
                    ProductType.COMBINED -> {
                    }
                    else -> Log.d("BillingConnector", "None of the above ProductType match")
                }
            }

            override fun onProductsPurchased(purchases: List<PurchaseInfo>) {
            }

            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {
            }

            override fun onBillingError(billingConnector: BillingConnector, response: BillingResponse) {
                // Every error type has an empty branch, so each error ends only in the log line
                // below.
                when (response.errorType) {
                    ErrorType.CLIENT_NOT_READY -> {
                    }
                    ErrorType.CLIENT_DISCONNECTED -> {
                    }
                    ErrorType.PRODUCT_NOT_EXIST -> {
                    }
                    ErrorType.CONSUME_ERROR -> {
                    }
                    ErrorType.CONSUME_WARNING -> {
                    }
                    ErrorType.ACKNOWLEDGE_ERROR -> {
                    }
                    ErrorType.ACKNOWLEDGE_WARNING -> {
                    }
                    ErrorType.FETCH_PURCHASED_PRODUCTS_ERROR -> {
                    }
                    ErrorType.BILLING_ERROR -> {
                    }
                    ErrorType.USER_CANCELED -> {
                    }
                    ErrorType.SERVICE_UNAVAILABLE -> {
                    }
                    ErrorType.BILLING_UNAVAILABLE -> {
                    }
                    ErrorType.ITEM_UNAVAILABLE -> {
                    }
                    ErrorType.DEVELOPER_ERROR -> {
                    }
                    ErrorType.ERROR -> {
                    }
                    ErrorType.ITEM_ALREADY_OWNED -> {
                    }
                    ErrorType.ITEM_NOT_OWNED -> {
                    }
                    else -> Log.d("BillingConnector", "None of the above ErrorType match")
                }

                Log.d(
                    "BillingConnector",
                    "Error type: " + response.errorType.toString() +
                            " Response code: " + response.responseCode +
                            " Message: " + response.debugMessage
                )
            }
        })
    }


    private fun load_open_ad(seconds: Long) {
        // The same 7000 ms wait as on_next, but when it finishes, control passes to the app-open
        // ad instead of straight to the next screen.
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onFinish() {
                remaining = 0
                (application as? AuthAppUtils)?.showAdIfAvailable(
                    this@SplashScreenActivity,
                    object:AuthAppUtils.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            gotoNextActivity()
                        }
                    })?: kotlin.run {
                    gotoNextActivity()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                remaining = millisUntilFinished / 1000 + 1
            }
        }.start()
    }
    // Leaving the splash screen before the wait ends stops it, so no next screen opens.
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * finish() removes the splash from the back stack, so pressing back from GetStartedActivity
     * does not return here.
     */
    fun gotoNextActivity() {
        startActivity(Intent(this, GetStartedActivity::class.java))
        finish()
    }
}
