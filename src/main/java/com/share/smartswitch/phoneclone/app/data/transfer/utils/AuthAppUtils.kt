/*
 * Sets up process-wide services when the app starts (mobile ads, push messaging and the Amplify
 * API, auth and storage plugins) and holds shared state in its companion object. Activity
 * lifecycle callbacks record the latest started activity, and a process-level ON_START observer
 * asks the inner ad manager to show an app-open ad over it. The manager keeps at most one ad in
 * flight, treats a loaded ad as stale after four hours, and raises is_showed while an ad is on
 * screen. On dismissal or a failure to show, it clears the ad, notifies the listener and starts
 * the next load. The companion object also holds selection counts, cloud flags, transfer lists and
 * ad placement switches, of which only open_ad is read in this file.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.amplifyframework.AmplifyException
import com.amplifyframework.api.aws.AWSApiPlugin
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.onesignal.OneSignal
import com.share.smartswitch.phoneclone.app.data.transfer.models.FileToSendPath
import com.share.smartswitch.phoneclone.app.data.transfer.models.UploadFile
import java.util.Date

class AuthAppUtils : Application(), Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

    override fun onCreate() {
        super.onCreate()

        MultiDex.install(this)
        // Registers this object for activity callbacks so that onActivityStarted can track the
        // activity an ad will be shown on.
        registerActivityLifecycleCallbacks(this)

        // Initialize the Google Mobile Ads
        MobileAds.initialize(this) {}
        // Process ON_START reaches onMoveToForeground. The manager is assigned on the next line,
        // and that still happens in onCreate, before any activity callback reads it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        manager = AppOpenAdManager()

        // OneSignal Initialization
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
        OneSignal.promptForPushNotifications()

        AuthAppUtils.open_app_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

        // An AmplifyException is only logged, so startup continues without Amplify. configure uses
        // the plugins added before it, which is why the addPlugin calls come first.
        try {
            // Register the Amplify plugins
            Amplify.addPlugin(AWSApiPlugin())
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.addPlugin(AWSS3StoragePlugin())
            Amplify.configure(this)
            Log.i("amplify", "Initialized Amplify")
        } catch (e: AmplifyException) {
            Log.e("amplify", "Could not initialize Amplify", e)
        }

        // app must be set before getContext() runs on the next line, because getContext
        // dereferences it with !!.
        app = this
        context = this.getContext()
    }

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    private lateinit var manager: AppOpenAdManager
    private var currentActivity: Activity? = null

    /**
     * If no activity has started yet, currentActivity is null and nothing is shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground
        currentActivity?.let {
            manager.showAdIfAvailable(it)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        // The next foreground ad is shown over whichever activity this call last recorded.
        if (!manager.is_showed) currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Forwards to the manager without the open_ad and package-status gate that the one-argument
     * overload applies before showing.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        manager.showAdIfAvailable(activity, onShowAdCompleteListener)
    }

    private inner class AppOpenAdManager {
        private var is_loading = false
        var is_showed = false

        var admob_open_ad: AppOpenAd? = null
        private var ad_load_time: Long = 0

        /**
         * Measures elapsed time from the last successful load. With num_hour 4 the limit is
         * 14,400,000 ms, so an ad loaded 3 hours ago (10,800,000 ms) passes and one loaded 5 hours
         * ago fails.
         */
        private fun wasLoadTimeLessThanNHoursAgo(num_hour: Long): Boolean {
            val date_diff: Long = Date().time - ad_load_time
            val num_milli_second_per_hour: Long = 3600000
            return date_diff < num_milli_second_per_hour * num_hour
        }

        /** Check if ad exists and can be shown.  */
        private fun isAdAvailable(): Boolean {
            // An ad counts only if it exists and is fresh; an expired ad is treated the same as no
            // ad.
            return admob_open_ad != null && wasLoadTimeLessThanNHoursAgo(4)
        }

        /** Request an ad.  */
        fun loadAd(context: Context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (is_loading || isAdAvailable()) return

            // The request is built before the package check, so it is discarded when that check
            // returns early.
            val request = AdRequest.Builder().build()

            // Check if package status allows loading ads
            val packageStatus = Utility.getPackageStatus(applicationContext)
            // Ads are only loaded without a package or with the basic package
            if (packageStatus != "" && packageStatus != "basic") return
            // The in-flight flag is raised only when the request is made, so a second call while
            // a load is pending returns at the guard above. Both load callbacks clear it again.
            is_loading = true

            // Load the ad
            AppOpenAd.load(
                context,
                open_app_id,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    // Stamping the load time here starts the four-hour window used by
                    // isAdAvailable.
                    override fun onAdLoaded(ad: AppOpenAd) {
                        admob_open_ad = ad
                        is_loading = false
                        ad_load_time = Date().time
                    }

                    // Any earlier expired ad stays referenced, but isAdAvailable still reports
                    // false for it, so the next show attempt triggers another load.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        is_loading = false
                    }
                }
            )
        }

        fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
            // While an ad is on screen, the call returns without invoking the listener.
            if (is_showed) {
                return
            }

            // With no usable ad, the caller is released at once and a load begins for the next
            // opportunity.
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity)
                return
            }

            // The callbacks are attached before show() so that dismissal and failure are both
            // observed.
            admob_open_ad!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // Clearing the ad and lowering is_showed let the next foreground event load
                    // and show a fresh ad.
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null, so isAdAvailable() returns false
                        admob_open_ad = null
                        is_showed = false
                        onShowAdCompleteListener.onShowAdComplete()
                        loadAd(activity)
                    }

                    // A failure follows the same path as dismissal, so the listener is still
                    // notified and a reload starts.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        admob_open_ad = null
                        is_showed = false
                        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: ${adError.message}")
                        onShowAdCompleteListener.onShowAdComplete()
                        loadAd(activity)
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d(LOG_TAG, "onAdShowedFullScreenContent.")
                    }
                }
            // Raised before show() so that onActivityStarted does not keep the ad's own screen as
            // currentActivity. A foreground event during the ad also returns at the guard at the
            // top.
            is_showed = true
            admob_open_ad!!.show(activity)
        }

        /**
         * Entry point for foreground events. It requires the open_ad switch and the same package
         * condition ("" or "basic") that loadAd uses, and it passes a listener that does nothing.
         */
        fun showAdIfAvailable(activity: Activity) {
            if (open_ad) {
                if (Utility.getPackageStatus(applicationContext) == "" ||
                    Utility.getPackageStatus(applicationContext) == "basic") {
                    showAdIfAvailable(
                        activity,
                        object : OnShowAdCompleteListener {
                            override fun onShowAdComplete() {
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Companion members are static and shared by every caller in the process, and they live across
     * activities.
     */
    companion object {

        private const val LOG_TAG = "AuthAppUtils"

        var TOTAL_SIZE: Long = 0
        var USED_SPACE_IN_BYTES: Long = 0

        /**
         * Null until onCreate runs, after which it holds the application context.
         */
        var context: Context? = null

        /**
         * Assigned in onCreate and read by loadAd as the ad unit for every load.
         */
        var open_app_id: String = ""

        /**
         * Shared mutable lists. Entries persist until some caller removes them.
         */
        var transferedListToCloud: ArrayList<UploadFile> = ArrayList()

        var transferedListToCloudNew: ArrayList<FileToSendPath> = ArrayList()

        //   Transfer Data Variables
        var appsSelectedSize:Int = 0
        var imagesSelectedSize:Int = 0
        var docsSelectedSize:Int = 0
        var videosSelectedSize:Int = 0
        var musicSelectedSize:Int = 0

        var cloud_img_files:Boolean = false
        var cloud_video_files:Boolean = false
        var cloud_music_files:Boolean = false
        var cloud_docs_files:Boolean = false

        /**
         * Linear scan that compares only path. It returns the first matching element stored in the
         * list, not the argument, so callers can change the stored instance. It returns null for
         * an empty list or when no path matches.
         */
        fun getRefferenceForPreparedList(fileToSendPath:FileToSendPath): FileToSendPath? {
            for (item in transferedListToCloudNew) {
                if (item.path == fileToSendPath.path) {
                    return item// Return the reference if the path matches
                }
            }
            return null // Return null if no match is found
        }

        // Ad placement switches
        var onboard_scr_native_full = true
        var home_screen_back_inter = true
        var is_aws_image = true
        /**
         * When false, foreground events show no app-open ad. The listener overload of
         * showAdIfAvailable ignores this switch.
         */
        var open_ad = true
        var getstrtd_inter = true
        var onboard_getstrtd_inter = true
        var login_screen_inter = true
        var upgrade_btn_inter = true
        var profile_btn_inter = true
        var cloud_det_btn_inter = true
        var ph_strg_btn_inter = true
        var cloud_strg_btn_inter = true
        var homescreen_banner = true
        var cloud_det_scr_banner = true
        var cloud_cntnt_scr_banner = true
        var profile_screen_banner = true
        var ph_strg_banner = true
        var transfer_screen_banner = true

        var backup_btn_inter = true

    }

    /**
     * Set in onCreate. It stays null if getApplication is called before then.
     */
    var app: Application? = null
    fun getApplication(): Application? {
        return app
    }

    /**
     * Throws NullPointerException through !! when app has not been assigned yet.
     */
    fun getContext(): Context {
        return this.getApplication()!!.getApplicationContext()
    }
}
