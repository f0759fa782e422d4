/*
 * Shows how much of the user's cloud storage is used, per file category and in total, against a
 * quota taken from the stored package status, and sends taps on each category to
 * CloudFilesActivity. In onCreate the quota is set from the status. When online, the Images,
 * Videos, Music and Files prefixes are then listed in a chain of Amplify callbacks that add byte
 * sums into shared size fields, and the last step turns them into the overall bar and percentage.
 * A category tap records its choice in go_intent and, on the basic package, may first wait for and
 * show an interstitial ad. close_inter_ad then reads go_intent to open the matching file list, and
 * Remote Config flags fetched at start decide which taps take the ad path.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View

import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageListOptions
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.BaseActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility
import com.share.smartswitch.phoneclone.app.data.transfer.databinding.ActivityCloudDetailsBinding

/**
 * Keeps the per-category byte counters, the package quota and the pending category choice as
 * mutable fields shared by onCreate, the Amplify listing callbacks and the ad callbacks.
 */
class CloudDetailsActivity : BaseActivity() {


    private lateinit var binding: ActivityCloudDetailsBinding
    /**
     * Non-cancelable spinner dialog built in onCreate and shown during the 3800 ms wait before an
     * interstitial; it must exist before setClicks wires the buttons.
     */
    lateinit var dialog_progress: Dialog
    /**
     * Holds an interstitial only once loading has finished, and is cleared again on dismiss,
     * failed show or failed load; showIntersititalAd treats null as "no ad" and navigates at once.
     */
    var interstitialAd1: InterstitialAd? = null
    private lateinit var mAdView: AdView
    var path: String = ""
    /**
     * Byte totals per category, added to by the listing callbacks and never reset, so each new
     * instance of the activity starts them at 0.
     */
    var sizeImage: Long = 0
    var sizeVideos: Long = 0
    var sizeAudios: Long = 0
    var sizeDocuments: Long = 0
    var sizeApps: Long = 0
    /**
     * Overwritten in getTotalCloudStorage with the sum of the category counters, so the running
     * additions made in each listing callback do not carry into the final value.
     */
    var totalSize: Long = 0
    /**
     * Quota in bytes using decimal units: 50 GB is 50000 × 1,000,000 = 50,000,000,000. It stays 0
     * when status matches none of basic, classic or premium.
     */
    var total_package_space :Long = 0
    var status :String =""
    var imageUrl:String=""
    /**
     * Name of the last tapped category button; close_inter_ad reads it once the ad flow ends, and
     * an empty value makes that method do nothing.
     */
    var go_intent =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCloudDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dialog_progress = Dialog(this)
        dialog_progress.setContentView(R.layout.progress_dialog)
        dialog_progress.setCancelable(false)
        dialog_progress.window!!.setBackgroundDrawable(resources.getDrawable(R.drawable.transparent))
        // The status string picks the quota and the banner behaviour below; it is read once here,
        // while the click handlers read it again from Utility on each tap.
        status = Utility.getPackageStatus(this)
        Log.d("package_id","" + status)
        imageUrl = Utility.getUsernameProfilePicUrl(this)        
        // Starts an asynchronous fetch; until it completes, the category flags keep whatever
        // values AuthAppUtils already holds.
        remoteConfigValues(applicationContext)
        if (!isNetworkAvailable(applicationContext)) {
            showToastMsg(
                this@CloudDetailsActivity,
                getString(R.string.no_internet)
            )
            // Offline, only the quota label and byte limit are set and the banner container is
            // hidden; no listing runs, so the category spinners and storage bar stay as inflated.
            if (status == "basic"){
                binding.addViewCloudDetails.visibility = View.GONE
                binding.headerCloudLimit.text = "50 GB"
                // The L suffix makes the product a Long; the same multiplication in Int arithmetic
                // would overflow past Int's limit of about 2.1 billion.
                total_package_space = 50000L*(1000*1000)
            }
           else if (status == "classic"){
            binding.addViewCloudDetails.visibility = View.GONE
                binding.headerCloudLimit.text = "100 GB"
                total_package_space = 100000L*(1000*1000)
            }
            else if (status == "premium"){
            binding.addViewCloudDetails.visibility = View.GONE
                binding.headerCloudLimit.text = "200 GB"
                total_package_space = 200000L*(1000*1000)
            }
        }
        else{
            // checkPackage runs first and synchronously, so total_package_space is already set
            // when the asynchronous listing chain reaches getTotalCloudStorage and divides by it.
            checkPackage()
            getS3AllImages()
        }
        // Listeners are wired in both branches, so taps still respond offline; close_inter_ad
        // checks the network again at tap time and shows the no-internet toast.
        setClicks()
    }

    /**
     * Starts a fresh interstitial load on each call. The click handlers give it 3800 ms before
     * showIntersititalAd looks at interstitialAd1. Dismissal and a failed show both clear the
     * reference and go on to close_inter_ad, so navigation follows the ad in either case.
     */
    fun intializingInterstitialAD(){
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            applicationContext,
            getString(R.string.admob_interstitial_ad_id_new),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd1 = interstitialAd
                    interstitialAd1!!.setFullScreenContentCallback(object :
                        FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            interstitialAd1 = null
                            close_inter_ad()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            interstitialAd1 = null
                            close_inter_ad()
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("TAG", "The ad was shown.")
                        }
                    })
                }

                // A failed load leaves interstitialAd1 null, so the delayed showIntersititalAd
                // call navigates straight away without an ad.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd1 = null
                }
            })
    }

    /**
     * Fetches and activates Remote Config with a 5-second minimum fetch interval and copies the
     * four category flags into AuthAppUtils only on success; on failure they keep their prior
     * values. The completion listener is scoped to this activity, so the Tasks API drops it if the
     * activity stops before the fetch finishes.
     */
    fun remoteConfigValues(context: Context) {
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings =
                FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(5).build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(
                    this
                ) { task ->
                    if (task.isSuccessful) {
                        AuthAppUtils.cloud_img_files = firebaseRemoteConfig.getBoolean("cloud_img_files")
                        AuthAppUtils.cloud_video_files = firebaseRemoteConfig.getBoolean("cloud_video_files")
                        AuthAppUtils.cloud_music_files = firebaseRemoteConfig.getBoolean("cloud_music_files")
                        AuthAppUtils.cloud_docs_files = firebaseRemoteConfig.getBoolean("cloud_docs_files")
                        Log.d("remote_config_vall1", "" + AuthAppUtils.cloud_img_files)
                        Log.d("remote_config_vall1", "" + AuthAppUtils.cloud_video_files)
                        Log.d("remote_config_vall1", "" + AuthAppUtils.cloud_music_files)
                        Log.d("remote_config_vall1", "" + AuthAppUtils.cloud_docs_files)
                    }
                }
        }catch (e: NullPointerException){

        }
    }

    /**
     * Opens CloudFilesActivity with a file_type extra picked from go_intent: cloudPhotosBtn gives
     * image, cloudVideosBtn video, cloudMusicBtn audio and cloudDocsBtn docs. runOnUiThread runs
     * the block at once on the main thread and posts it otherwise. Each branch checks the network
     * and then checkCognitoAuthSession. When offline, it shows the no-internet toast. When the
     * session check returns false, it calls the check once more and shows a retry toast instead of
     * navigating.
     */
    fun close_inter_ad() {
          runOnUiThread{
              if (go_intent == "cloudPhotosBtn") {
                  if (isNetworkAvailable(this)) {
                      if (checkCognitoAuthSession()) {
                          val intent =
                              Intent(this, CloudFilesActivity::class.java)
                          intent.putExtra("file_type", "image")
                          startActivity(intent)
                      } else {
                          checkCognitoAuthSession()
                          showToastMsg(
                              this,
                              "Something went wrong, Please try again in some time."
                          )
                      }
                  } else {
                      showToastMsg(
                          this,
                          getString(R.string.no_internet)
                      )
                  }
              } else if (go_intent == "cloudVideosBtn") {
                  if (isNetworkAvailable(this)) {
                      if (checkCognitoAuthSession()) {
                          val intent =
                              Intent(this, CloudFilesActivity::class.java)
                          intent.putExtra("file_type", "video")
                          startActivity(intent)
                      } else {
                          checkCognitoAuthSession()
                          showToastMsg(
                              this,
                              "Something went wrong, Please try again in some time."
                          )
                      }
                  } else {
                      showToastMsg(
                          this,
                          getString(R.string.no_internet)
                      )
                  }
              } else if (go_intent == "cloudMusicBtn") {
                  if (isNetworkAvailable(this)) {
                      if (checkCognitoAuthSession()) {
                          val intent =
                              Intent(this, CloudFilesActivity::class.java)
                          intent.putExtra("file_type", "audio")
                          startActivity(intent)
                      } else {
                          checkCognitoAuthSession()
                          showToastMsg(
                              this,
                              "Something went wrong, Please try again in some time."
                          )
                      }
                  } else {
                      showToastMsg(
                          this,
                          getString(R.string.no_internet)
                      )
                  }
              } else if (go_intent == "cloudDocsBtn") {
                  if (isNetworkAvailable(this)) {
                      if (checkCognitoAuthSession()) {
                          val intent =
                              Intent(this, CloudFilesActivity::class.java)
                          intent.putExtra("file_type", "docs")
                          startActivity(intent)
                      } else {
                          checkCognitoAuthSession()
                          showToastMsg(
                              this,
                              "Something went wrong, Please try again in some time."
                          )
                      }
                  } else {
                      showToastMsg(
                          this,
                          getString(R.string.no_internet)
                      )
                  }
              }
          }
    }
    /**
     * Shows the loaded interstitial, whose callbacks later call close_inter_ad, or calls
     * close_inter_ad directly when no ad is ready.
     */
    private fun showIntersititalAd() {
        if (interstitialAd1 != null) {
            interstitialAd1!!.show(this)
        } else {
            close_inter_ad()
        }
    }

    /**
     * Back always restarts MainActivity with NEW_TASK plus CLEAR_TASK, which clears the current
     * task, this activity included, instead of calling super; the header back icon goes through
     * here too.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Creates the banner view in code and adds it to the container; banner() needs mAdView
     * assigned here first because the field is lateinit.
     */
    fun initializeAds(){
        binding.addViewCloudDetails.visibility = View.VISIBLE
        mAdView = AdView(this)
        mAdView.adUnitId = getString(R.string.admob_banner_ad_id)
        binding.addViewCloudDetails.addView(mAdView)
        banner()
    }

    fun banner() {
        try {
            // Any exception while sizing or requesting the banner is caught below and ends the
            // banner setup silently.
            mAdView.setAdSize(getAdSize()!!)
            val extras = Bundle()
            // The collapsible extra asks AdMob for a collapsible banner, with top as the placement
            // value.
            extras.putString("collapsible", "top")
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            mAdView.loadAd(adRequest)
            mAdView.adListener = object : AdListener() {
                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // INVISIBLE rather than GONE keeps the container's space in the layout after a
                    // failed load.
                    binding.addViewCloudDetails.visibility = View.INVISIBLE
                }

                override fun onAdLoaded() {
                }

                override fun onAdOpened() {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Converts the default display's full width from pixels to dp, since the adaptive banner size
     * takes dp; for example, 1080 px at density 2.625 gives 411 dp after truncation.
     */
    fun getAdSize(): AdSize? {
        val display: Display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidth = (outMetrics.widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Online counterpart of the offline quota setup in onCreate: sets the header text and byte
     * quota from status and, for basic only, shows the banner when
     * AuthAppUtils.cloud_det_scr_banner is set. Any other status leaves the label, quota and
     * container untouched.
     */
    fun checkPackage(){
        if (status == "basic"){
            binding.headerCloudLimit.text = "50 GB"
            total_package_space = 50000L*(1000*1000)
            binding.addViewCloudDetails.visibility = View.VISIBLE
            if (AuthAppUtils.cloud_det_scr_banner){
                initializeAds()
            }else{
                binding.addViewCloudDetails.visibility = View.GONE
            }
        }
        else if (status == "classic"){
            binding.addViewCloudDetails.visibility = View.GONE
          binding.headerCloudLimit.text = "100 GB"
            total_package_space = 100000L*(1000*1000)
        }
        else if (status == "premium"){
            binding.addViewCloudDetails.visibility = View.GONE
            binding.headerCloudLimit.text = "200 GB"
            total_package_space = 200000L*(1000*1000)
        }
    }

    // The folders are listed one after another: images, videos, music, then documents. A failed
    // listing stops its own spinner, leaves its counts blank and goes on to the next folder.
    private fun getS3AllImages() {
        try {
            // The prefix is listed at Amplify's protected access level, which scopes keys to the
            // current user's identity.
            val path = "Images/"
            val storageListOptions = StorageListOptions.builder()
                .accessLevel(StorageAccessLevel.PROTECTED)
                .build()

            Amplify.Storage.list(
                path,
                storageListOptions,
                { result ->
                    if (result.items.size != 0) {
                        for (storageItem in result.items) {
                            sizeImage += storageItem.size
                            Log.i("CloudListItems", "Item: $sizeImage")
                        }
                    }
                    // Amplify delivers results off the main thread, so view updates are posted to
                    // the UI thread.
                    runOnUiThread {
                        binding.totalImagesCloud.text = result.items.size.toString() + " Files"
                        binding.totalImagesCloudSize.text = Utility.formatSize(sizeImage)
                        binding.imagesProgressbar.visibility = View.GONE
                    }
                    totalSize = totalSize + sizeImage

                    // Videos are listed next from inside this callback, so the four listings run
                    // one after another and never at the same time.
                    getS3AllVideos()
                },
                { error ->
                    Log.e("MyAmplifyApp", "Cloud List failure", error)
                    runOnUiThread { binding.imagesProgressbar.visibility = View.GONE }
                    // The chain goes on after a failure, so the final total counts only folders
                    // that listed successfully.
                    getS3AllVideos()
                })

        } catch (e: Exception) {
            // Only exceptions thrown while starting the listing land here, because the callbacks
            // run later; such an exception ends the chain, so no later folder or total is loaded.
            Log.d("Exception", "" + e)
        }
    }

    /**
     * Third step of the chain, reached from getS3AllVideos on either outcome; sums the Music/ item
     * sizes into sizeAudios and then calls getS3AllDocs.
     */
    private fun getS3AllMusic() {
        try {
            val path = "Music/"
            val storageListOptions = StorageListOptions.builder()
                .accessLevel(StorageAccessLevel.PROTECTED)
                .build()

            Amplify.Storage.list(
                path,
                storageListOptions,
                { result ->
                    if (result.items.size != 0) {
                        for (storageItem in result.items) {
                            sizeAudios += storageItem.size
                            Log.i("CloudListItems", "Item: $sizeAudios")
                        }
                    }
                    runOnUiThread {
                        binding.totalMusicCloud.text = result.items.size.toString() + " Files"
                        binding.totalMusicCloudSize.text = Utility.formatSize(sizeAudios)
                        binding.musicProgressbar.visibility = View.GONE
                    }
                    totalSize = totalSize + sizeAudios

                    getS3AllDocs()
                },
                { error ->
                    Log.e("MyAmplifyApp", "Cloud List failure", error)
                    runOnUiThread { binding.musicProgressbar.visibility = View.GONE }
                    getS3AllDocs()
                })

        } catch (e: Exception) {
            Log.d("Exception", "" + e)
        }
    }

    /**
     * Second step of the chain, reached from getS3AllImages on success or failure; sums the
     * Videos/ prefix into sizeVideos and then starts getS3AllMusic.
     */
    private fun getS3AllVideos() {
        try {
            val path = "Videos/"
            val storageListOptions = StorageListOptions.builder()
                .accessLevel(StorageAccessLevel.PROTECTED)
                .build()

            Amplify.Storage.list(
                path,
                storageListOptions,
                { result ->
                    if (result.items.size != 0) {
                        for (storageItem in result.items) {
                            sizeVideos += storageItem.size
                            Log.i("CloudListItems", "Item: $sizeVideos")
                        }
                    }
                    runOnUiThread {
                        binding.totalVideosCloud.text = result.items.size.toString() + " Files"
                        binding.totalVideosCloudSize.text = Utility.formatSize(sizeVideos)
                        binding.videosProgressbar.visibility = View.GONE
                    }
                    totalSize = totalSize + sizeVideos

                    getS3AllMusic()
                },
                { error ->
                    Log.e("MyAmplifyApp", "Cloud List failure", error)
                    runOnUiThread { binding.videosProgressbar.visibility = View.GONE }
                    getS3AllMusic()
                })

        } catch (e: Exception) {
            Log.d("Exception", "" + e)
        }
    }

    /**
     * Last listing step: documents are listed under the Files/ prefix, and either outcome ends in
     * getTotalCloudStorage, which fills the overall bar.
     */
    private fun getS3AllDocs() {
        try {
            val path = "Files/"
            val storageListOptions = StorageListOptions.builder()
                .accessLevel(StorageAccessLevel.PROTECTED)
                .build()

            Amplify.Storage.list(
                path,
                storageListOptions,
                { result ->
                    if (result.items.size != 0) {
                        for (storageItem in result.items) {
                            sizeDocuments += storageItem.size
                        }
                    }
                    runOnUiThread {
                        binding.totalFilesCloud.text = result.items.size.toString() + " Files"
                        binding.totalFilesCloudSize.text =
                            Utility.formatSize(sizeDocuments)
                        binding.filesProgressbar.visibility = View.GONE
                    }
                    totalSize = totalSize + sizeDocuments

                    getTotalCloudStorage()
                },
                { error ->
                    Log.e("MyAmplifyApp", "Cloud List failure", error)
                    runOnUiThread { binding.filesProgressbar.visibility = View.GONE }
                    getTotalCloudStorage()
                })

        } catch (e: Exception) {
            Log.d("Exception", "" + e)
        }
    }


    /**
     * Recomputes totalSize from the category counters. Both sizes are divided by 100000 in Long
     * arithmetic before becoming floats, which drops the remainder. On basic, max is
     * 50,000,000,000 / 100000 = 500000, and 2,500,000,000 used bytes give current 25000. Totals
     * under 100000 bytes show as 0 progress, while the percentage still counts them.
     */
    fun getTotalCloudStorage() {
        try{
            totalSize =
                sizeImage + sizeVideos + sizeAudios + sizeDocuments + sizeApps
            // Sizes are scaled down so they fit the progress bar's float range.
            val max: Float = (total_package_space / 100000).toFloat()
            val current: Float = (totalSize / 100000).toFloat()
            val remaining =
                (totalSize.toDouble() / total_package_space) * 100
            // The percentage for 2.5e9 of 5e10 bytes is 5.0, shown as "5.0%"; String.format uses
            // the default locale, so the decimal separator can be a comma on some devices.
            val rounded = String.format("%.1f", remaining)
            runOnUiThread {
                binding.usedStorage.text = Utility.formatSize(totalSize)
                // Indeterminate mode is turned off before max and progress are set, so the bar
                // shows the computed fraction.
                binding.progressBarCloudStorage.indeterminateMode = false
                binding.progressBarCloudStorage.progressMax = max
                binding.progressBarCloudStorage.progress = current
                Log.i("maxIntException", "max" + max)
                Log.i("maxIntException", "maxInt" + max * 10)
                Log.i("maxIntException", "current" + current)
                Log.i("maxIntException", "currentInt" + current * 10)
                binding.usedStoragePercentage.text = "$rounded%"
            }
        }catch (e: Exception){
            Log.i("eException","" + e)
        }
    }

   /**
    * Wires all buttons. Each category button records its choice in go_intent. When that category's
    * Remote Config flag is on and the stored status is basic, it starts an interstitial load,
    * shows the progress dialog for 3800 ms and then tries the ad; otherwise it calls
    * close_inter_ad directly.
    */
   private fun setClicks() {
      checkCognitoAuthSession()

        // Opening SubscribeActivity clears the current task, as the back action does for
        // MainActivity.
        binding.buyPremiumPhoneStorage.setOnClickListener {
            val intent = Intent(this, SubscribeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        binding.ivBackCloud.setOnClickListener {
            onBackPressed()
        }


        binding.cloudPhotosBtn.setOnClickListener {
            // go_intent must be set before the ad path starts, since close_inter_ad may run later
            // from an ad callback and reads it then.
            go_intent = "cloudPhotosBtn"
            if (AuthAppUtils.cloud_img_files) {
                if (Utility.getPackageStatus(applicationContext) == "basic") {
                    intializingInterstitialAD()
                    try {
                        if (dialog_progress.isShowing) {
                            dialog_progress.dismiss()
                        }
                        // The dialog cannot be cancelled, and while it is up it takes touches away
                        // from the buttons during the wait.
                        dialog_progress.show()
                    } catch (e: IllegalArgumentException) {
                    }
                    // Handler() binds to the main looper because click listeners run on the main
                    // thread; the 3800 ms delay gives the interstitial time to load, and
                    // showIntersititalAd navigates without an ad if it has not.
                    Handler().postDelayed({
                        runOnUiThread {
                            try {
                                if (dialog_progress.isShowing) {
                                    dialog_progress.dismiss()
                                }
                            } catch (e: IllegalArgumentException) {
                            }
                            showIntersititalAd()
                        }
                    }, 3800L)
                }
                else {
                    close_inter_ad()
                }
            } else {
                close_inter_ad()
            }
        }
        // Same flow as the photos button, keyed on cloud_video_files, with go_intent set to
        // cloudVideosBtn.
        binding.cloudVideosBtn.setOnClickListener {
            go_intent = "cloudVideosBtn"
            if (AuthAppUtils.cloud_video_files) {
                if (Utility.getPackageStatus(applicationContext) == "basic") {
                    intializingInterstitialAD()
                    if (dialog_progress.isShowing) {
                        dialog_progress.dismiss()
                    }
                    dialog_progress.show()
                    Handler().postDelayed({
                        runOnUiThread {
                            if (dialog_progress.isShowing) {
                                dialog_progress.dismiss()
                            }
                            showIntersititalAd()
                        }
                    }, 3800L)
                }
                else {
                    close_inter_ad()
                }
            } else {
                close_inter_ad()
            }
        }
        // Same flow as the photos button, keyed on cloud_music_files, with go_intent set to
        // cloudMusicBtn.
        binding.cloudMusicBtn.setOnClickListener {
            go_intent = "cloudMusicBtn"
            if (AuthAppUtils.cloud_music_files) {
                if (Utility.getPackageStatus(applicationContext) == "basic") {
                    intializingInterstitialAD()
                    if (dialog_progress.isShowing) {
                        dialog_progress.dismiss()
                    }
                    dialog_progress.show()
                    Handler().postDelayed({
                        runOnUiThread {
                            if (dialog_progress.isShowing) {
                                dialog_progress.dismiss()
                            }
                            showIntersititalAd()
                        }
                    }, 3800L)
                }
                else {
                    close_inter_ad()
                }
            } else {
                close_inter_ad()
            }
        }
        // Same flow as the photos button, keyed on cloud_docs_files, with go_intent set to
        // cloudDocsBtn.
        binding.cloudDocsBtn.setOnClickListener {
            go_intent = "cloudDocsBtn"
            if (AuthAppUtils.cloud_docs_files) {
                if (Utility.getPackageStatus(applicationContext) == "basic") {
                    intializingInterstitialAD()

                    if (dialog_progress.isShowing) {
                        dialog_progress.dismiss()
                    }
                    dialog_progress.show()
                    Handler().postDelayed({
                        runOnUiThread {
                            if (dialog_progress.isShowing) {
                                dialog_progress.dismiss()
                            }
                            showIntersititalAd()
                        }
                    }, 3800L)
                }
                else {
                    close_inter_ad()
                }
            } else {
                close_inter_ad()
            }
        }
    }
}
