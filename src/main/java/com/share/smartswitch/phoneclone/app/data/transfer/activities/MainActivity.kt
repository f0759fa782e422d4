/*
 * Runs the app's home screen. It shows the user's storage tier and a side drawer with share, rate,
 * premium, profile, delete-account, exit and privacy entries, and it sends the user on to the file
 * manager or the cloud details screen once media and all-files storage access are granted. For
 * basic-tier users, most navigation is routed through an interstitial ad: a handler may start an
 * ad load, records the destination in goto, and shows a progress dialog. After 3800 ms,
 * showingLoadedInterstitialAD either shows the ad or opens the recorded screen directly. Back
 * presses follow a similar timed path that uses a second ad before the exit dialog.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.Manifest
import android.app.ProgressDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikhaellopez.circularimageview.CircularImageView
import com.share.smartswitch.phoneclone.app.data.transfer.BuildConfig
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.BaseActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility

import java.io.IOException

/**
 * Click handlers share per-screen state through these fields. goto names the destination, status
 * is the tier read in onCreate, interstitialAd1 is the ad from intializingInterstitialAD, and
 * dialog_progress is the wait spinner. Handlers must set goto before their delayed call to
 * showingLoadedInterstitialAD, because that method picks the destination only when the delay ends.
 */
@Suppress("DEPRECATION", "NAME_SHADOWING")
class MainActivity : BaseActivity(){
    /**
     * Assigned only in initializeAds, which does so just before calling banner. banner reads it,
     * so banner needs initializeAds to have run first.
     */
    private lateinit var mAdView: AdView
    /**
     * Set to the loaded ad in onAdLoaded and reset to null in onAdFailedToLoad.
     * showingLoadedInterstitialAD tests it for null to choose between showing the ad and
     * navigating at once.
     */
    var interstitialAd1: InterstitialAd? = null
    /**
     * Built once in onCreate before any click listener is attached, because every ad-gated handler
     * and the delete-account flow call show() and dismiss() on it.
     */
    lateinit var dialog_progress: Dialog
    /**
     * Holds the tier read once in onCreate. Code compares it only against "basic", "classic" and
     * "premium", so any other value matches no branch. Most handlers re-read the tier through
     * Utility.getPackageStatus, but checkPackage, the classic and premium branches of
     * view_details_btn, and the cloud branch of showingLoadedInterstitialAD use this stored copy.
     */
    var status: String = ""
    /**
     * Filled in onCreate from Utility.getUsernameProfilePicUrl and passed to setGmailProfilePic
     * for the drawer avatar.
     */
    var imageUrl: String = ""
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Factor that scales the content as the drawer slides. At 1f, the term (1 - END_SCALE) is 0,
     * so the content keeps scale 1 at every slide offset and is only shifted sideways.
     */
    private val END_SCALE = 1f
    /**
     * Destination that showingLoadedInterstitialAD opens when no ad is loaded: "inapp", "profile",
     * "cloud" or "phone". While it is still the empty initial value, no branch there matches and
     * nothing opens.
     */
    var goto = ""
    /**
     * Set to "Images" by the photos button and by the phone branch of showingLoadedInterstitialAD,
     * matching the "file_type" extra those paths send to FileManagerActivity.
     */
    var type = ""
    /**
     * Setup order matters. The two AuthAppUtils resets run before any UI is wired, and
     * dialog_progress is built before the listeners that use it. The drawer label text comes from
     * the package version, and every listener is attached here, so all navigation starts from
     * these views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Empties the two transfer lists held in AuthAppUtils, so each visit to this screen starts
        // with no transfer entries carried over.
        clearSharedPrefs()
        clearGlobalListsAndVariables()
        checkCognitoAuthSession()
        // The progress dialog cannot be cancelled by the user. Each ad-gated handler dismisses it
        // after its delay, right before calling showingLoadedInterstitialAD.
        dialog_progress= Dialog(this)
        dialog_progress.setContentView(R.layout.progress_dialog)
        dialog_progress.setCancelable(false)
        val window = dialog_progress.window
        // Gives the dialog window a transparent drawable, so only the progress_dialog layout is
        // visible, not the default dialog frame.
        window!!.setBackgroundDrawable(resources.getDrawable(R.drawable.transparent))

        //////////////////in app review flow
        val manager = ReviewManagerFactory.create(this)
        // Asks Play for a review flow and launches it only when the request succeeds. A failed
        // request is silently skipped. The completion listener of the launched flow is empty
        // because the API does not report whether a review dialog actually appeared.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this@MainActivity, reviewInfo!!)
                flow.addOnCompleteListener { _ ->
                }
            }
        }

        //////////////////////////////////premium set text
        status = Utility.getPackageStatus(this)
        // When offline, this only sets the tier label and hides the ad frame. It does not set
        // AuthAppUtils.TOTAL_SIZE or load a banner; checkPackage does both when a network is
        // available. Basic uses INVISIBLE, so the frame keeps its space, while classic and premium
        // use GONE, so it collapses.
        if(!isNetworkAvailable(applicationContext)){
            if(status == "basic"){
                findViewById<TextView>(R.id.total_space_tv).text = "50 GB Space"
                findViewById<FrameLayout>(R.id.adViewMain).visibility = View.INVISIBLE
            }
            else if(status == "classic"){
                findViewById<TextView>(R.id.total_space_tv).text = "100 GB Space"
                findViewById<FrameLayout>(R.id.adViewMain).visibility = View.GONE
            }
            else if(status == "premium"){
                findViewById<TextView>(R.id.total_space_tv).text = "200 GB Space"
                findViewById<FrameLayout>(R.id.adViewMain).visibility = View.GONE
            }
        }
        else{
            // With a network, checkPackage applies the same tier label and also sets the storage
            // total and the banner ad.
            checkPackage()
        }

        ////////////////////////first install flag, cleared by the ok button of the permission dialog box
        val getPrefs = this.getSharedPreferences(
            "first_install_prefs",
            MODE_PRIVATE
        )
        // Defaults to true when the key has never been written. The Agree button in
        // permissionDialog writes false under the same prefs name and key.
        val isFirstStart = getPrefs.getBoolean("status", true)


        ///////////////sidebar set gmail profile pic on sidebar

        imageUrl = Utility.getUsernameProfilePicUrl(this)
        // Loads the stored profile picture URL into the drawer avatar; setGmailProfilePic shows
        // the guest placeholder while the load runs.
        setGmailProfilePic(imageUrl)

        //////////////////////sidebar functionality

        findViewById<DrawerLayout>(R.id.drawer_layout).setScrimColor(Color.TRANSPARENT)
        // A transparent scrim keeps the content visible while the drawer opens. This listener then
        // moves the content alongside the drawer instead of letting the drawer cover it.
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(object :
            DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Worked example with END_SCALE = 1f and slideOffset 0.5: diffScaledOffset = 0.5 ×
                // 0 = 0, and offsetScale = 1 - 0 = 1, so scaleX and scaleY stay at 1.
                val diffScaledOffset = slideOffset * (1 - END_SCALE)
                val offsetScale = 1 - diffScaledOffset
                findViewById<LinearLayout>(R.id.content).scaleX = offsetScale
                findViewById<LinearLayout>(R.id.content).scaleY = offsetScale

                // Shifts the content by the visible width of the drawer, minus half the width lost
                // to scaling. For a 300 px drawer at offset 0.5, xOffset is 150 and xOffsetDiff is
                // 0 (no scaling), so the content moves 150 px right.
                val xOffset = drawerView.width * slideOffset
                val xOffsetDiff:Float = findViewById<LinearLayout>(R.id.content).width * diffScaledOffset / 2
                val xTranslation = xOffset - xOffsetDiff
                findViewById<LinearLayout>(R.id.content).translationX = xTranslation
                // The version label shows while the drawer is at all open, and is GONE once
                // the offset returns to 0. onDrawerClosed then sets it to INVISIBLE.
                if(slideOffset > 0.0f) {
                    findViewById<TextView>(R.id.label).visibility = View.VISIBLE
                }
                else {
                    findViewById<TextView>(R.id.label).visibility = View.GONE
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                findViewById<TextView>(R.id.label).visibility = View.INVISIBLE
            }
        })
        // Looks up this app's own package so its versionName can fill the drawer's version label.
        var pInfo: PackageInfo? = null
        try {
            pInfo = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val versionName = pInfo!!.versionName

        findViewById<TextView>(R.id.label).text = "version $versionName"
        // Toggles the drawer through menu_func_drawer, opening it when closed and closing it when
        // open.
        findViewById<AppCompatImageView>(R.id.drawerBtn).setOnClickListener {
            menu_func_drawer()
        }
        ///////////////////////////////////////shareapp
        findViewById<TextView>(R.id.shareApp_Btn).setOnClickListener{
            if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(
                    findViewById<NavigationView>(R.id.navigation_view)
                )
            ) {
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(
                    findViewById<NavigationView>(R.id.navigation_view)
                )
            }
            try {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    this.getString(R.string.app_name)
                )
                var shareMessageNew = this.getString(R.string.app_name)
                // Builds the message in three steps: the app name, then the recommendation phrase,
                // then the store listing address with this package name appended. The same text is
                // built in backDialog's share button.
                shareMessageNew = "$shareMessageNew : Let me recommend you this application"
                shareMessageNew = "$shareMessageNew https://play.google.com/store/apps/details?id=" +
                        applicationContext.packageName
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    shareMessageNew
                )
                startActivity(Intent.createChooser(sharingIntent, "choose one"))
            } catch (e: Exception) {
            }
        }

        ///////////////////////////////////////rateus
        findViewById<TextView>(R.id.rateUs_Btn).setOnClickListener{
            // Tries the market scheme first so an installed store app opens the listing. If no
            // activity handles that scheme, ActivityNotFoundException triggers the web listing for
            // the same package instead.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=" + this.applicationContext.packageName
                        )
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + this.applicationContext.packageName
                        )
                    )
                )
            }
        }

        ///////////////////////////////////////premium_btn
        findViewById<TextView>(R.id.premium_btn).setOnClickListener{
            // Closes the drawer if it is open before acting. Basic-tier users go through the timed
            // ad path with goto "inapp". Every other tier opens SubscribeActivity at once, with no
            // ad.
            if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(
                    findViewById<NavigationView>(R.id.navigation_view)
                )
            ) {
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(
                    findViewById<NavigationView>(R.id.navigation_view)
                )
            }
            // Logs a Firebase event named after the button, with "clicked" as its item id.
            events_data("premium_btn", "clicked")
            if (Utility.getPackageStatus(applicationContext) == "basic"){
                // Starts an ad load only when the remote flag AuthAppUtils.upgrade_btn_inter is
                // on. When it is off, the delayed call later uses whatever interstitialAd1 already
                // holds, or navigates directly if it is null.
                if (AuthAppUtils.upgrade_btn_inter){
                    intializingInterstitialAD()
                }
                goto = "inapp"
                // Dismisses any spinner still showing from an earlier tap before showing it again,
                // so the user sees one progress dialog for this wait.
                if (dialog_progress.isShowing) {
                    dialog_progress.dismiss()
                }
                dialog_progress.show()
                // Waits 3800 ms so the ad load started above has time to finish. Handler() binds
                // to the looper of the calling thread, here the main thread, so the runOnUiThread
                // wrapper runs its block immediately.
                Handler().postDelayed({
                    runOnUiThread{
                        if (dialog_progress.isShowing) {
                            dialog_progress.dismiss()
                        }
                        showingLoadedInterstitialAD()
                    }
                }, 3800)
            }
            else{
                // Non-basic tiers skip the ad wait and the spinner entirely.
                val intent = Intent(this,SubscribeActivity::class.java)
                startActivity(intent)
            }
        }

        ///////////////////////////////////////side bar ivProfile
        findViewById<TextView>(R.id.ivProfile).setOnClickListener{
            // Same pattern as the premium entry, but it is gated by
            // AuthAppUtils.profile_btn_inter, sets goto to "profile", and opens ProfileActivity
            // directly for non-basic tiers.
            if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(
                    findViewById<NavigationView>(R.id.navigation_view)
                )
            ) {
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(
                    findViewById<NavigationView>(R.id.navigation_view)
                )
            }
            events_data("ivProfile", "clicked")
            if (Utility.getPackageStatus(applicationContext) == "basic"){
                if (AuthAppUtils.profile_btn_inter){
                    intializingInterstitialAD()
                }
                goto = "profile"
                if (dialog_progress.isShowing) {
                    dialog_progress.dismiss()
                }
                dialog_progress.show()
                Handler().postDelayed({
                    runOnUiThread{
                        if (dialog_progress.isShowing) {
                            dialog_progress.dismiss()
                        }
                        showingLoadedInterstitialAD()
                    }
                }, 3800)
            }
            else{
                val intent = Intent(this,ProfileActivity::class.java)
                startActivity(intent)
            }
        }

        /////////////////////////deleteAccountBtn sidebar
        findViewById<TextView>(R.id.deleteAccountBtn).setOnClickListener{
            // Closes the drawer, logs the click, and opens the confirmation dialog. Any deletion
            // work happens only after the user confirms there.
            if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(
                    findViewById<NavigationView>(R.id.navigation_view)))
            {
                findViewById<DrawerLayout>(R.id.drawer_layout)
                    .closeDrawer(findViewById<NavigationView>(R.id.navigation_view))
            }
            events_data("deleteAccountBtn", "clicked")
            delete_account_dialog()
        }

        //////////////////////////////////exit btn
        findViewById<TextView>(R.id.exitBtn).setOnClickListener{
            // Closes the drawer, then reuses onBackPressed, so the drawer exit button gets the
            // same ad and exit-dialog flow as the system back key.
            if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(
                    findViewById<NavigationView>(R.id.navigation_view)
                )
            ) {
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(
                    findViewById<NavigationView>(R.id.navigation_view)
                )
            }
            events_data("exitBtn", "clicked")
            onBackPressed()
        }

        /////////////////////////////////////////privacy_policy_btn
        findViewById<TextView>(R.id.privacy_policy_btn).setOnClickListener{
            if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(
                    findViewById<NavigationView>(R.id.navigation_view)
                )
            ) {
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(
                    findViewById<NavigationView>(R.id.navigation_view)
                )
            }
            events_data("privacy_policy_btn", "clicked")
            // Shows the privacy policy in a bottom sheet that uses a transparent window background
            // and the project's bottom dialog theme.
            val dialog = BottomSheetDialog(
                this, R.style.Theme_bottomDialogBox)
            dialog.setContentView(R.layout.privacy_policy_dialog)
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setTitle(null)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(true)
            try {
                // Runs at once because listeners fire on the main thread. It plays the slide-up
                // animation on the sheet's root layout, which exists because setContentView ran
                // above.
                runOnUiThread {
                    val animPlayer: Animation =
                        AnimationUtils
                            .loadAnimation(
                                this,
                                R.anim.slide_up_splash
                            )
                    val transparent_bg =
                        dialog.findViewById<RelativeLayout>(R.id.privacy_policy_layout)
                    transparent_bg!!.startAnimation(animPlayer)
                }
            } catch (e: Exception) {
            }
            // The cross view closes the sheet. The cast requires privacy_policy_dialog to define
            // R.id.cross as a RelativeLayout.
            val imgExit = dialog.findViewById<View>(R.id.cross) as RelativeLayout
            imgExit.setOnClickListener{
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            dialog.show()
        }

        ///////////////////////////////////////////////set username
        val userName = Utility.getAppUsername(this)
        findViewById<TextView>(R.id.tvName).text = "Welcome $userName !!!"

        ///////////////////////////////////////////////////////buy premium btn
        findViewById<LottieAnimationView>(R.id.buyPremiumFragment_BtnMain).setOnClickListener{
            // Always opens SubscribeActivity, whatever the tier, with no ad and no spinner.
            events_data("buyPremium_BtnMain","clicked")
            val intent = Intent(this,SubscribeActivity::class.java)
            startActivity(intent)
        }

        findViewById<AppCompatImageView>(R.id.upgrade_plan_btn).setOnClickListener{
            // Same ad-gated flow as the drawer's premium entry, including the upgrade_btn_inter
            // flag and goto "inapp", but it does not close the drawer first.
            events_data("upgrade_plan_btn", "clicked")
            if (Utility.getPackageStatus(applicationContext) == "basic"){
                if (AuthAppUtils.upgrade_btn_inter){
                    intializingInterstitialAD()
                }
                goto = "inapp"
                if (dialog_progress.isShowing) {
                    dialog_progress.dismiss()
                }
                dialog_progress.show()
                Handler().postDelayed({
                    runOnUiThread{
                        if (dialog_progress.isShowing) {
                            dialog_progress.dismiss()
                        }
                        showingLoadedInterstitialAD()
                    }
                }, 3800)
            }
            else{
                val intent = Intent(this,SubscribeActivity::class.java)
                startActivity(intent)
            }
        }

        ////////////////profileRelativeLayout
        findViewById<RelativeLayout>(R.id.profileRelativeLayout).setOnClickListener{
            // Same flow as the drawer's profile entry, including the profile_btn_inter flag and
            // goto "profile", but it does not close the drawer first.
            events_data("profileRelativeLayout", "clicked")
            if (Utility.getPackageStatus(applicationContext) == "basic"){
                if (AuthAppUtils.profile_btn_inter){
                    intializingInterstitialAD()
                }
                goto = "profile"
                if (dialog_progress.isShowing) {
                    dialog_progress.dismiss()
                }
                dialog_progress.show()
                Handler().postDelayed({
                    runOnUiThread{
                        if (dialog_progress.isShowing) {
                            dialog_progress.dismiss()
                        }
                        showingLoadedInterstitialAD()
                    }
                }, 3800)
            }
            else{
                val intent = Intent(this,ProfileActivity::class.java)
                startActivity(intent)
            }
        }
        //////////////phonePhotosBtn
        findViewById<LinearLayout>(R.id.phonePhotosBtn).setOnClickListener{
            // Chooses a path by tier, then by Android version. On Android 13 or later it needs all
            // three READ_MEDIA permissions and all-files access. On Android 11 and 12 it needs
            // WRITE_EXTERNAL_STORAGE and all-files access, and below Android 11 only
            // WRITE_EXTERNAL_STORAGE. A missing runtime permission opens
            // permissionDialog("Images"); missing all-files access opens
            // permissionDialog("rational"). Example: an Android 12 basic user with WRITE granted
            // but no all-files access gets the "rational" dialog.
            events_data("phonePhotosBtn", "clicked")
            type = "Images"
            if (Utility.getPackageStatus(applicationContext) == "basic") {
                // Tiramisu is Android 13 (API 33), where the three READ_MEDIA permissions are
                // checked instead of WRITE_EXTERNAL_STORAGE.
                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_MEDIA_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // isExternalStorageManager exists from Android 11 (API 30), so calling it
                        // inside the API 33 branch needs no further version check.
                        if (Environment.isExternalStorageManager()) {
                            if (AuthAppUtils.ph_strg_btn_inter){
                                intializingInterstitialAD()
                            }
                            goto = "phone"
                            if (dialog_progress.isShowing) {
                                dialog_progress.dismiss()
                            }
                            dialog_progress.show()
                            Handler().postDelayed({
                                runOnUiThread{
                                    if (dialog_progress.isShowing) {
                                        dialog_progress.dismiss()
                                    }
                                    showingLoadedInterstitialAD()
                                }
                            }, 3800)
                        } else {
                            permissionDialog("rational")
                        }
                    } else {
                        permissionDialog("Images")
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // From Android 11 (API 30), WRITE_EXTERNAL_STORAGE alone does not give
                        // broad file access, so all-files access is checked as well.
                        if (SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                if (AuthAppUtils.ph_strg_btn_inter){
                                    intializingInterstitialAD()
                                }
                                goto = "phone"
                                if (dialog_progress.isShowing) {
                                    dialog_progress.dismiss()
                                }
                                dialog_progress.show()
                                Handler().postDelayed({
                                    runOnUiThread{
                                        if (dialog_progress.isShowing) {
                                            dialog_progress.dismiss()
                                        }
                                        showingLoadedInterstitialAD()
                                    }
                                }, 3800)
                            } else {
                                permissionDialog("rational")
                            }
                        } else {
                            // Below Android 11, a granted WRITE_EXTERNAL_STORAGE is enough to
                            // proceed to the ad path with goto "phone".
                            if (AuthAppUtils.ph_strg_btn_inter){
                                intializingInterstitialAD()
                            }
                            goto = "phone"
                            if (dialog_progress.isShowing) {
                                dialog_progress.dismiss()
                            }
                            dialog_progress.show()
                            Handler().postDelayed({
                                runOnUiThread{
                                    if (dialog_progress.isShowing) {
                                        dialog_progress.dismiss()
                                    }
                                    showingLoadedInterstitialAD()
                                }
                            }, 3800)
                        }
                    } else {
                        permissionDialog("Images")
                    }
                }
            }
            else{
                // Non-basic tiers pass through the same permission checks but open
                // FileManagerActivity directly, with no ad.
                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_MEDIA_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        if (Environment.isExternalStorageManager()) {
                            // The startup status is set to "no" before each FileManagerActivity
                            // launch, both here and in the phone branch of
                            // showingLoadedInterstitialAD.
                            Utility.set_startup_status(applicationContext, "no")
                            val intent =
                                Intent(this, FileManagerActivity::class.java)
                            // NEW_TASK combined with CLEAR_TASK clears the current task before
                            // starting FileManagerActivity, so this activity is no longer on the
                            // back stack once the file manager opens.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            // FileManagerActivity receives "Images" under the "file_type" key on
                            // every path that opens it from this screen.
                            intent.putExtra("file_type", "Images")
                            startActivity(intent)
                        } else {
                            permissionDialog("rational")
                        }
                    } else {
                        permissionDialog("Images")
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        if (SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                Utility.set_startup_status(applicationContext, "no")
                                val intent =
                                    Intent(this, FileManagerActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.putExtra("file_type", "Images")
                                startActivity(intent)
                            } else {
                                permissionDialog("rational")
                            }
                        } else {
                            Utility.set_startup_status(applicationContext, "no")
                            val intent = Intent(this, FileManagerActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.putExtra("file_type", "Images")
                            startActivity(intent)
                        }
                    } else {
                        permissionDialog("Images")
                    }
                }
            }
        }

        ////////////////////view_details_btn
        findViewById<AppCompatButton>(R.id.view_details_btn).setOnClickListener{
            // No permission checks here. Basic users get the ad path with goto "cloud", gated by
            // cloud_det_btn_inter. The basic test re-reads the stored tier, while the classic and
            // premium tests compare the status field read in onCreate. A tier matching none of the
            // three opens nothing.
            events_data("view_details_btn", "clicked")
            if (Utility.getPackageStatus(applicationContext) == "basic"){
                if (AuthAppUtils.cloud_det_btn_inter){
                    intializingInterstitialAD()
                }
                goto = "cloud"
                if (dialog_progress.isShowing) {
                    dialog_progress.dismiss()
                }
                dialog_progress.show()
                Handler().postDelayed({
                    try {
                        runOnUiThread{
                            if (dialog_progress.isShowing) {
                                dialog_progress.dismiss()
                            }
                            showingLoadedInterstitialAD()
                        }
                    }catch (_: java.lang.IllegalArgumentException){

                    }
                }, 3800)
            }
            else if(status == "classic"){
                try {
                    // Opens CloudDetailsActivity with the same task-clearing flags as the file
                    // manager launches. Exceptions during the launch are printed and the user
                    // stays here.
                    val intent = Intent(this, CloudDetailsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else if(status == "premium"){
                try {
                    val intent = Intent(this, CloudDetailsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        ////////////////////cloudStorageLayoutBtn
        findViewById<LinearLayout>(R.id.cloudStorageLayoutBtn).setOnClickListener{
            // Uses the same permission tree as the photos button, but it is gated by
            // cloud_strg_btn_inter, sets goto to "cloud", and opens CloudDetailsActivity without
            // extras for non-basic tiers.
            events_data("cloudStorageLayoutBtn", "clicked")
            if (Utility.getPackageStatus(applicationContext) == "basic") {
                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_MEDIA_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        if (Environment.isExternalStorageManager()) {
                            if (AuthAppUtils.cloud_strg_btn_inter){
                                intializingInterstitialAD()
                            }
                            goto = "cloud"
                            if (dialog_progress.isShowing) {
                                dialog_progress.dismiss()
                            }
                            dialog_progress.show()
                            // The wait and show sequence is wrapped so that an
                            // IllegalArgumentException thrown inside it is caught and the tap
                            // simply ends.
                            Handler().postDelayed({
                                try {
                                    runOnUiThread{
                                        if (dialog_progress.isShowing) {
                                            dialog_progress.dismiss()
                                        }
                                        showingLoadedInterstitialAD()
                                    }
                                }catch (_: java.lang.IllegalArgumentException){

                                }
                            }, 3800)
                        } else {
                            permissionDialog("rational")
                        }
                    } else {
                        permissionDialog("Images")
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        if (SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                if (AuthAppUtils.cloud_strg_btn_inter){
                                    intializingInterstitialAD()
                                }
                                goto = "cloud"
                                if (dialog_progress.isShowing) {
                                    dialog_progress.dismiss()
                                }
                                dialog_progress.show()
                                Handler().postDelayed({
                                    try {
                                        runOnUiThread{
                                            if (dialog_progress.isShowing) {
                                                dialog_progress.dismiss()
                                            }
                                            showingLoadedInterstitialAD()
                                        }
                                    }catch (_: java.lang.IllegalArgumentException){

                                    }
                                }, 3800)
                            } else {
                                permissionDialog("rational")
                            }
                        } else {
                            if (AuthAppUtils.cloud_strg_btn_inter){
                                intializingInterstitialAD()
                            }
                            goto = "cloud"
                            if (dialog_progress.isShowing) {
                                dialog_progress.dismiss()
                            }
                            dialog_progress.show()
                            Handler().postDelayed({
                                try {
                                    runOnUiThread{
                                        if (dialog_progress.isShowing) {
                                            dialog_progress.dismiss()
                                        }
                                        showingLoadedInterstitialAD()
                                    }
                                }catch (_: java.lang.IllegalArgumentException){

                                }
                            }, 3800)
                        }
                    } else {
                        permissionDialog("Images")
                    }
                }
            } else {
                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Non-basic tiers still need the same runtime permissions and all-files access
                    // before CloudDetailsActivity opens; they just skip the ad.
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_MEDIA_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_MEDIA_VIDEO
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        if (Environment.isExternalStorageManager()) {
                            val intent = Intent(this, CloudDetailsActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                        } else {
                            permissionDialog("rational")
                        }
                    } else {
                        permissionDialog("Images")
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(
                            applicationContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        if (SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {

                                val intent = Intent(this, CloudDetailsActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                            } else {
                                permissionDialog("rational")
                            }
                        } else {
                            val intent = Intent(this, CloudDetailsActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                        }
                    } else {
                        permissionDialog("Images")
                    }
                }
            }
        }
    }
    /**
     * Shows a confirmation dialog. Delete closes it, shows dialog_progress and calls
     * delete_cloud_account with the identity id read from Utility when the dialog was built.
     * Cancel only closes the dialog.
     */
    fun delete_account_dialog() {
        val cognitoIdentityId =
            Utility.getCognitoIdentityId(this)
        val user_id = "$cognitoIdentityId"
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.delete_account_dialog)
        val window = dialog
            .window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setTitle(null)
        val btnCancel: TextView = dialog.findViewById(R.id.btnCancelDialog)
        val btnDelete: TextView = dialog.findViewById(R.id.btnDeleteDialog)
        btnDelete.setOnClickListener{
            if (dialog.isShowing) {
                dialog_progress.dismiss()
            }
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            // The progress dialog stays up until something outside this method dismisses it or the
            // activity goes away.
            dialog_progress.show()
            delete_cloud_account(user_id)
        }
        btnCancel.setOnClickListener{
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * All work is done by Utility.logOut with this activity as context.
     */
    fun delete_cloud_account(identityID: String) {
        Utility.logOut(this)
    }
    /**
     * Loads asynchronously. The result may arrive before or after the 3800 ms timer set by the
     * caller. If it arrives late, showingLoadedInterstitialAD has already navigated, and the
     * loaded ad stays in interstitialAd1 for a later tap.
     */
    fun intializingInterstitialAD(){
        val adRequest = AdRequest.Builder().build()

        // Uses the application context and the main interstitial unit id. The back-press ad in
        // fetch_inter_ad uses a different id.
        InterstitialAd.load(applicationContext, getString(R.string.admob_interstitial_ad_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                interstitialAd1 = interstitialAd
                // once the ad is closed, or cannot show, continue to the screen chosen by goto
                interstitialAd1!!.setFullScreenContentCallback(MainInterstitialAdCallback(this@MainActivity))
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Clearing the field on failure makes showingLoadedInterstitialAD fall back to
                // direct navigation instead of showing an old ad.
                interstitialAd1 = null
            }
        })
    }
    /**
     * Called after the timed wait. A loaded ad is shown and the destination is left to the
     * full-screen callback attached in onAdLoaded. Otherwise, goto picks the screen here. An
     * unrecognized or empty goto opens nothing.
     */
    fun showingLoadedInterstitialAD(){
        if(interstitialAd1 != null){
            interstitialAd1!!.show(this)
        }
        else{
            // "inapp" and "profile" start their screens without task flags, so this activity stays
            // on the back stack beneath them.
            if(goto == "inapp"){
                val intent = Intent(this,SubscribeActivity::class.java)
                startActivity(intent)
            }
            else if(goto == "profile"){
                val intent = Intent(this,ProfileActivity::class.java)
                startActivity(intent)
            }
            else if(goto == "cloud"){
                // All three tiers open CloudDetailsActivity with the same task-clearing flags.
                // Only the classic and premium launches are wrapped in a try that prints any
                // exception. A stored status outside the three names opens nothing.
                if(status == "basic"){
                    val intent = Intent(this, CloudDetailsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                else if(status == "classic"){
                    try {
                        val intent = Intent(this, CloudDetailsActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else if(status == "premium"){
                    try {
                        val intent = Intent(this, CloudDetailsActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else if(goto == "phone"){
                // Repeats the non-ad file manager launch: type and startup status are updated
                // first, then the "Images" extra is attached.
                type = "Images"
                Utility.set_startup_status(applicationContext, "no")
                val intent = Intent(this, FileManagerActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("file_type", "Images")
                startActivity(intent)
            }
        }
    }
    /**
     * Toggles the drawer. The drawer open state of navigation_view decides whether to close or
     * open it.
     */
    fun menu_func_drawer() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(findViewById<NavigationView>(
                R.id.navigation_view))) {
            findViewById<DrawerLayout>(R.id.drawer_layout)
                .closeDrawer(findViewById<NavigationView>(R.id.navigation_view))
        } else {
            findViewById<DrawerLayout>(R.id.drawer_layout)
                .openDrawer(findViewById<NavigationView>(R.id.navigation_view))

        }
    }
    /**
     * Explains why access is needed, then asks for it. file_type "rational" means all-files access
     * is missing; any other value means runtime permissions are missing. Agree clears the
     * first-install flag, closes the dialog, and requests access. The close icon only dismisses
     * the dialog.
     */
    fun permissionDialog(file_type:String) {
        try {
            val dialog = Dialog(this, android.R.style.ThemeOverlay_Material_Dialog_Alert)
            dialog.setContentView(R.layout.permission_dialog_box)
            val window = dialog
                .window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setTitle(null)
            // Not cancellable by back or outside taps, so the user leaves only through Agree or
            // the close icon.
            dialog.setCancelable(false)
            val btnAgree: Button = dialog.findViewById(R.id.btnAgreePermissionDialogBox)
            val ivClose: RelativeLayout = dialog.findViewById(R.id.ivClose)

            btnAgree.setOnClickListener{
                this.getSharedPreferences(
                    "first_install_prefs",
                    MODE_PRIVATE
                ).edit().putBoolean("status", false).apply()

                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                // On Android 13 or later, file_type is not consulted: the three media permissions
                // are always requested. With "rational" they are usually already granted, so the
                // result arrives granted without a prompt. onRequestPermissionsResult then opens
                // the all-files access settings page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionTIRAMISU()
                } else {
                    if(file_type == "rational"){
                        try {
                            // Opens the per-app all-files access settings page for this
                            // application id. If no activity handles that action, the exception is
                            // printed and nothing opens.
                            val uri = Uri.parse("package:" + BuildConfig.APPLICATION_ID)
                            startActivity(
                                Intent(
                                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                    uri
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                    else {
                        requestPermission()
                    }
                }
            }

            ivClose.setOnClickListener{
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            if (dialog.isShowing) {
                dialog.dismiss()
            }
            dialog.show()
        }catch (_: java.lang.IllegalArgumentException){

        }
    }
    /**
     * Handles both storage requests through their shared request code. Only the first result is
     * consulted. A grant leads on to the all-files access settings page if that access is still
     * missing. A denial with no rationale to show sends the user to the settings dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        //for writing file storage permission
        if (requestCode == 1324) {
            if (grantResults.isNotEmpty()) {
                // grantResults[0] is READ_MEDIA_VIDEO for the Android 13 request and
                // WRITE_EXTERNAL_STORAGE for the older one, following the order of the requested
                // arrays.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (SDK_INT >= Build.VERSION_CODES.R) {
                        // Runtime media or write access alone does not count here. From Android
                        // 11, the chain continues to all-files access when it is not yet held.
                        if (!Environment.isExternalStorageManager()) {
                            try {
                                val uri = Uri.parse("package:" + BuildConfig.APPLICATION_ID)
                                startActivity(
                                    Intent(
                                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                        uri
                                    )
                                )
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else if (!ActivityCompat
                        .shouldShowRequestPermissionRationale(
                            this,
                            permissions[0]
                        )
                ) {
                    showSettingsDialog()
                }
            }
        }
    }

    /**
     * Uses request code 1324, which onRequestPermissionsResult matches; requestPermissionTIRAMISU
     * uses the same code.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ),
            1324
        )
    }
    /**
     * Requests the three Android 13 media permissions together under the shared code 1324. Their
     * order sets which one grantResults[0] reports.
     */
    private fun requestPermissionTIRAMISU() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES
            ),
            1324
        )
    }
    /**
     * Reached only when the first permission is denied and the system will no longer prompt, so
     * the app details page is the remaining route to grant it.
     */
    private fun showSettingsDialog() {
        // we are displaying an alert dialog for permissions
        val builder = AlertDialog.Builder(this)

        // below line is the title
        // for our alert dialog.
        builder.setTitle("Cloud Backup App Need Your" + " Permissions.")

        // below line is our message for our dialog
        builder.setMessage("This app needs permission to use this feature."+
                    " You can grant them in app settings.")
        builder.setPositiveButton("View Settings") { dialog, which -> // this method is called on click on positive button
            // and on clicking this button we are moving our user
            // to app settings to allow permissions.
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog, which ->  // this method is called when
            // user click on negative button.
            dialog.cancel()
        }
        // below line is used
        // to display our dialog
        builder.show()
    }
    /**
     * Opens the system app details page for this package, started with request code 101.
     */
    fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }
    /**
     * Closes the drawer, then either runs the timed back-press ad or shows the exit dialog at
     * once. super.onBackPressed is never called, so back alone does not finish this activity.
     * Leaving goes through backDialog's Yes button, which sends the user to the home screen.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(findViewById<NavigationView>(
                R.id.navigation_view
            ))
        ) {
            findViewById<DrawerLayout>(R.id.drawer_layout)
                .closeDrawer(findViewById<NavigationView>(R.id.navigation_view))
        }
        try {
            // Both the remote flag and a basic tier must hold for the ad path. Otherwise
            // backDialog opens immediately.
            if (AuthAppUtils.home_screen_back_inter){
                if(Utility.getPackageStatus(applicationContext) == "basic"){
                    // The back-press ad is stored in interstitial, separately from
                    // interstitialAd1, and uses its own ad unit id.
                    fetch_inter_ad()
                    val pDialog = ProgressDialog(this)
                    pDialog.setTitle(getString(R.string.loading_text_txt))
                    pDialog.setMessage(getString(R.string.please_wait_txt))
                    pDialog.isIndeterminate = true
                    pDialog.setCanceledOnTouchOutside(false)
                    pDialog.setCancelable(false)
                    pDialog.show()
                    // Waits 3500 ms on the main looper for fetch_inter_ad's load. If interstitial
                    // is still null then, because the load failed or has not finished, the exit
                    // dialog shows instead.
                    Handler(Looper.getMainLooper()).postDelayed({
                        pDialog.dismiss()
                        // interstitial is read after the wait, so it can also hold an ad from an
                        // earlier back press when the new load has not finished yet.
                        if(interstitial != null){
                            // Showing the ad clears the stored ad; closing it opens the exit dialog.
                            interstitial!!.setFullScreenContentCallback(MainBackPressedAdCallback(this))
                            interstitial!!.show(this)
                        }
                        else{
                            runOnUiThread{
                                backDialog()
                            }
                        }
                    }, 3500)
                }
                else{
                    runOnUiThread{
                        backDialog()
                    }
                }
            }
            else{
                runOnUiThread{
                    backDialog()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    //////////////////////////////////////////////////back press inter
    fun fetch_inter_ad(){
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, getString(R.string.admob_interstitial_ad_id_back), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                interstitial = interstitialAd
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitial = null
            }
        })
    }
    ///////////////////////////////////////set storage size and ads on basis of package status
    fun checkPackage() {
        // For each tier it sets the label, the ad frame visibility and AuthAppUtils.TOTAL_SIZE.
        // Basic also loads a banner when the homescreen_banner flag is on, and hides the frame
        // otherwise. A status outside the three tiers changes nothing.
        if (status == "basic"){
            findViewById<TextView>(R.id.total_space_tv).text = "50 GB Space"
            findViewById<FrameLayout>(R.id.adViewMain).visibility = View.VISIBLE
            // TOTAL_SIZE gets 50 × 10^9 here, 100 × 10^9 for classic and 200 × 10^9 for premium,
            // which are the label's figures multiplied by 10^9.
            AuthAppUtils.TOTAL_SIZE = 50000000000L
            if (AuthAppUtils.homescreen_banner){
                initializeAds()
            }
            else{
                findViewById<FrameLayout>(R.id.adViewMain).visibility = View.GONE
            }
        }
        else if(status == "classic"){
            findViewById<TextView>(R.id.total_space_tv).text = "100 GB Space"
            findViewById<FrameLayout>(R.id.adViewMain).visibility = View.GONE
            AuthAppUtils.TOTAL_SIZE = 100000000000L
        }
        else if(status == "premium"){
            findViewById<TextView>(R.id.total_space_tv).text = "200 GB Space"
            findViewById<FrameLayout>(R.id.adViewMain).visibility = View.GONE
            AuthAppUtils.TOTAL_SIZE = 200000000000L
        }
    }
    //////////////////////////////////////////banner ad show
    fun banner() {
        // Sizes the view with the adaptive size from adSize. It passes the collapsible extra with
        // value "top" through the AdMob adapter bundle, then loads the ad. Any exception in this
        // setup is caught and ignored, so the screen continues without a banner.
        try {
            mAdView.setAdSize(adSize)
            val extras: Bundle = Bundle()
            extras.putString("collapsible", "top")
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(
                    AdMobAdapter::class.java, extras
                )
                .build()
            mAdView.loadAd(adRequest)
            mAdView.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failed load makes the frame INVISIBLE, so it keeps its layout space while
                    // showing nothing.
                    findViewById<FrameLayout>(R.id.adViewMain).visibility = View.INVISIBLE
                }

                override fun onAdOpened() {
                }

                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                }
            })
        } catch (_: java.lang.Exception) {
        }
    }
    ////////////////////////////////////////////analytics
    fun events_data(log_name: String, clicked_item: String) {
        // Records a Firebase event named log_name, with clicked_item stored as the item id. Every
        // call in this class passes "clicked". mFirebaseAnalytics is set in onCreate, which must
        // run before any call here.
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.ITEM_ID,
            "" + clicked_item
        )
        mFirebaseAnalytics!!.logEvent(log_name, bundle)
    }

    /////////////////////////////banner ad initialize
    fun initializeAds() {
        // Makes the frame visible, creates a fresh AdView with the banner unit id, adds it to the
        // frame and loads it. It is called only from checkPackage, which runs once per onCreate.
        findViewById<FrameLayout>(R.id.adViewMain).visibility =
            View.VISIBLE
        mAdView = AdView(this).apply {
            adUnitId = getString(R.string.admob_banner_ad_id)
        }
        findViewById<FrameLayout>(R.id.adViewMain).addView(mAdView)
        banner()
    }
    /**
     * Computes the banner width in dp from the display width. For example, 1080 px at density 2.75
     * gives 392.7, truncated to 392. Adaptive banner sizing then derives the height for that width
     * in the current orientation.
     */
    val adSize: AdSize
        get() {

            // Determine the screen width (less decorations) to use for the ad width.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = outMetrics.widthPixels.toFloat()
            val adWidth = (adWidthPixels / density).toInt()

            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
    //////////////////////////////////////////////fun to go from back dial box
    fun backDialog(){
        // The exit dialog. Yes sends the user to the launcher without finishing this activity,
        // rate us and share repeat the drawer actions, and No only closes it.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.back_dialog)
        val window = dialog
            .window

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setTitle(null)

        val btnno = dialog.findViewById<Button>(R.id.btnno)
        val btnyes = dialog.findViewById<Button>(R.id.btnyes)

        btnyes.setOnClickListener{
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            // ACTION_MAIN with CATEGORY_HOME starts the home screen, which moves this app to the
            // background.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        val rateus = dialog.findViewById<Button>(R.id.rateus)
        rateus.setOnClickListener{
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=" + this.applicationContext.packageName
                        )
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + this.applicationContext.packageName
                        )
                    )
                )
            }
        }
        val shareapp = dialog.findViewById<Button>(R.id.shareapp)
        shareapp.setOnClickListener{
            try {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    this.getString(R.string.app_name)
                )
                var shareMessageNew = this.getString(R.string.app_name)
                shareMessageNew = "$shareMessageNew : Let me recommend you this application"
                shareMessageNew = "$shareMessageNew https://play.google.com/store/apps/details?id=" +
                        applicationContext.packageName
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessageNew)
                startActivity(Intent.createChooser(sharingIntent, "choose one"))
            } catch (e: Exception) {
            }
        }
        btnno.setOnClickListener{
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
     * Empties both AuthAppUtils transfer lists. onCreate calls this before
     * clearGlobalListsAndVariables.
     */
    fun clearSharedPrefs(){
        AuthAppUtils.transferedListToCloud.clear()
        AuthAppUtils.transferedListToCloudNew.clear()
    }
    /**
     * Zeroes the five per-category selected sizes held in AuthAppUtils, so totals from an earlier
     * selection are not carried over.
     */
    fun clearGlobalListsAndVariables(){
        AuthAppUtils.imagesSelectedSize = 0
        AuthAppUtils.videosSelectedSize = 0
        AuthAppUtils.appsSelectedSize = 0
        AuthAppUtils.docsSelectedSize = 0
        AuthAppUtils.musicSelectedSize = 0
    }
    //////////////////////////////////////////////set gmail profilepic on side draw
    fun setGmailProfilePic(url: String){
        // Glide shows ic_guest_user until the image arrives, then center-crops it into the round
        // avatar. Any exception thrown while starting the load is caught, leaving the avatar as it
        // was.
        try {
            Glide.with(this).load(url)
                .placeholder(R.drawable.ic_guest_user)
                .centerCrop()
                .into(findViewById<CircularImageView>(R.id.ivProfileHome))
        }
        catch (_: java.lang.Exception){

        }
    }
}
