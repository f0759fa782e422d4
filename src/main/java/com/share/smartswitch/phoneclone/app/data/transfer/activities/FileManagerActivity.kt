/*
 * Hosts a four-tab picker (images, audio, video, files) whose pages share selection lists with
 * this activity through the ListSizeChanged getters, and leads from a finished selection to the
 * cloud upload screen. On create it reads the package status, sets the quota and banner for that
 * status, and, when online, walks four storage folders in a chain to total the used cloud space
 * into AuthAppUtils. Pressing send gathers the selected paths; on the basic package a progress
 * dialog, a timed wait and an optional interstitial come before the confirm sheet, while other
 * packages see the sheet at once. Confirming opens AwsTransferActivity after a short delay.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager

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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.adapters.ViewPagerAdapter
import com.share.smartswitch.phoneclone.app.data.transfer.dataclass.UploadFiles
import com.share.smartswitch.phoneclone.app.data.transfer.listener.ListSizeChanged
import com.share.smartswitch.phoneclone.app.data.transfer.models.FileToSendPath
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.BaseActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility

import java.io.File
import java.util.Locale

class FileManagerActivity : BaseActivity(), ListSizeChanged {
    /**
     * Holds this activity as its own ListSizeChanged listener; it is set in onCreate and passed to
     * ViewPagerAdapter, so it must be assigned before the adapter is built.
     */
    var onSelect: ListSizeChanged? = null
    private lateinit var tabCategory: TabLayout
    private lateinit var mAdView: AdView
    private var fm_back: FrameLayout? = null
    private var fm_send: TextView? = null
    val position = 0
    var vCard: ArrayList<String>? = null
    var vfile: String? = null
    /**
     * These four lists are returned as the same objects by the ListSizeChanged getters below, not
     * as copies, so anything a caller adds to them is seen here.
     */
    private val fileNames = ArrayList<String>()
    private val filesLength = ArrayList<Long>()
    private val selectedfileName = ArrayList<String>()
    private val sendingItemsList = ArrayList<UploadFiles>()
    var mArrayUri = ArrayList<Uri>()
    /**
     * Selected entries; the send handler reads each entry's type and path, and getRefference looks
     * entries up by path.
     */
    var mPathsList = ArrayList<FileToSendPath>()
    private val mFilePathList = ArrayList<String>()
    private val BUFFER = 2048
    lateinit var uri: Uri
    var storage_path: String? = null
    var newfolder: File? = null
    var dialogP: Dialog? = null
    /**
     * Main-looper handler used only for the basic-package wait before the interstitial, so
     * onDestroy can drop that one pending post.
     */
    private val adWait = Handler(Looper.getMainLooper())

    /**
     * Per-category byte sums; each is added to by its own step of the storage listing chain and
     * combined in getTotalCloudStorage.
     */
    var sizeImage: Long = 0
    var sizeAudios: Long = 0
    var sizeVideos: Long = 0
    var sizeDocuments: Long = 0
    var totalSizeinbytes: Long = 0

    private lateinit var pager: ViewPager

    var interstitialAd1: InterstitialAd? = null
    private lateinit var adContainerView: FrameLayout
    var totalSize = ArrayList<Long>()

    var file_type = ""
    lateinit var uploadFile: File
    var totalSizeZip = ArrayList<Long>()
    var isBackup: Boolean? = null

    var status = ""
    /**
     * Quota chosen from the status in checkPackage or the offline branch; it stays 0 when the
     * status matches none of basic, classic or premium.
     */
    var total_package_space: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_manager)
        // Installs a VM policy built with no detections enabled, which replaces any VM checks set
        // earlier in the process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        onSelect = this

        dialogP = Dialog(this)
        dialogP!!.setContentView(R.layout.progress_dialog)
        dialogP!!.setCancelable(false)
        dialogP!!.window!!.setBackgroundDrawable(resources.getDrawable(R.drawable.transparent))

        tabCategory = findViewById(R.id.tabCategoryPhone)
        pager = findViewById(R.id.pager)
        adContainerView = findViewById(R.id.addViewContainerFilemanager)

        // getBooleanExtra falls back to false, while a missing file_type extra becomes the text
        // "null" through toString, which matches no page choice below, so the pager stays on page
        // 0.
        isBackup = intent.getBooleanExtra("isBackup", false)
        file_type = intent.getStringExtra("file_type").toString()

        status = Utility.getPackageStatus(this)

        // Online, checkPackage decides the banner and the storage chain starts; offline, the quota
        // is still set from the status but the ad container is always hidden.
        if (isNetworkAvailable(applicationContext)) {
            checkPackage()
            getS3AllImages()
        } else {
            if (status.equals("basic")) {
                findViewById<FrameLayout>(R.id.addViewContainerFilemanager).visibility = View.GONE
                total_package_space = 10000000000
            } else if (status.equals("classic")) {
                findViewById<FrameLayout>(R.id.addViewContainerFilemanager).visibility = View.GONE
                total_package_space = 25000000000
            } else if (status.equals("premium")) {
                findViewById<FrameLayout>(R.id.addViewContainerFilemanager).visibility = View.GONE
                total_package_space = 50000000000
            }

        }

        tabCategory.addTab(tabCategory.newTab().setText("Images"))
        tabCategory.addTab(tabCategory.newTab().setText("Audio"))
        tabCategory.addTab(tabCategory.newTab().setText("Video"))
        tabCategory.addTab(tabCategory.newTab().setText("Files"))

        // The adapter gets the tab count (4 here) and the offscreen limit of PAGE_COUNT keeps all
        // four pages alive, so selections made on one page are kept when switching tabs.
        tabCategory.tabGravity = TabLayout.GRAVITY_FILL
        val adapter = ViewPagerAdapter(
            this,
            supportFragmentManager,
            onSelect!!,
            tabCategory.tabCount
        )
        pager.offscreenPageLimit = PAGE_COUNT
        pager.adapter = adapter
        adapter.notifyDataSetChanged()
        // The page listener moves the tab strip when the user swipes, and the tab listener below
        // moves the pager when a tab is tapped, keeping both in step.
        pager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabCategory
            )
        )

        tabCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // The tint applies only when the tab has an icon; the tabs added above set text
                // only.
                tab.icon?.setTint(resources.getColor(R.color.grey_text))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Page order follows the order the tabs were added: Images 0, Audio 1, Video 2, Files 3,
        // so "Audios" maps to 1 and "Videos" to 2.
        if (file_type.equals("Images")) {
            pager.setCurrentItem(0)
        } else if (file_type.equals("Videos")) {
            pager.setCurrentItem(2)
        } else if (file_type.equals("Audios")) {
            pager.setCurrentItem(1)
        } else if (file_type.equals("Docs")) {
            pager.setCurrentItem(3)
        }

        getListForSize()

        findViewById<AppCompatButton>(R.id.btn_send).setOnClickListener {

            // Only entries typed Application, Image, Video, Music or Files contribute a path to
            // mFilePathList and a file length to totalSizeZip; File.length gives 0 for a path that
            // does not exist.
            for (i in mPathsList.indices) {
                if (mPathsList[i].type.equals("Application") ||
                    mPathsList[i].type.equals("Image") ||
                    mPathsList[i].type.equals("Video") ||
                    mPathsList[i].type.equals("Music") ||
                    mPathsList[i].type.equals("Files")
                ) {
                    val path = mPathsList[i]
                    var filePath = path.path
                    mFilePathList.add(filePath)

                    uploadFile = File(filePath)
                    totalSizeZip.add(uploadFile.length())
                }
            }
            // The emptiness check runs after the loop, so an empty selection only shows the toast
            // and never reaches the ad or confirm steps.
            if (mPathsList.size < 1) {
                Toast.makeText(this, "Please select files to upload.", Toast.LENGTH_LONG).show()
            } else {
                // The status is read again here rather than taken from the field set in onCreate.
                if (Utility.getPackageStatus(applicationContext).equals("basic")) {

                    // Loading starts now so the ad has the 3800 ms wait below to arrive; if it has
                    // not loaded by then, showingLoadedInterstitialAD goes straight to the confirm
                    // sheet.
                    if (AuthAppUtils.backup_btn_inter) {
                        intializingInterstitialAD()
                    }

                    // Dismissing before showing keeps one progress dialog on screen even when send
                    // is tapped again during the wait.
                    if (dialogP!!.isShowing) {

                        dialogP!!.dismiss()
                    }
                    dialogP!!.show()

                    // Whether the ad is shown, fails to show, or never loaded, each path ends in
                    // confirmUploadDialog, so the user always reaches the sheet.
                    adWait.postDelayed({
                        try {
                            runOnUiThread {
                                if (dialogP!!.isShowing) {
                                    dialogP!!.dismiss()
                                }
                                showingLoadedInterstitialAD()
                            }
                        } catch (ex: IllegalArgumentException) {
                        }
                    }, 3800)
                } else {
                    confirmUploadDialog()
                }
            }
        }

        findViewById<AppCompatImageView>(R.id.buyPremium_phoneStorage).setOnClickListener {

            var subscription = Intent(this, SubscribeActivity::class.java)
            // NEW_TASK with CLEAR_TASK clears the current task, so this activity and the stack
            // below it are finished and SubscribeActivity becomes the task root.
            subscription.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            subscription.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(subscription)
        }
    }

    override fun onDestroy() {
        // The pending ad wait is dropped, so it cannot open the confirm sheet on a destroyed window,
        // and the progress dialog is dismissed so it does not outlive the activity window.
        adWait.removeCallbacksAndMessages(null)
        if (dialogP != null) {
            if (dialogP!!.isShowing) {
                dialogP!!.dismiss()
            }
        }
        super.onDestroy()
    }

    /**
     * Sets the quota per status; only basic can show a banner, and only when
     * AuthAppUtils.ph_strg_banner is on, otherwise the container is hidden.
     */
    fun checkPackage() {

        if (status.equals("basic")) {
            total_package_space = 10000000000
            findViewById<FrameLayout>(R.id.addViewContainerFilemanager).visibility = View.VISIBLE
            if (AuthAppUtils.ph_strg_banner) initializeAds()
            else findViewById<FrameLayout>(R.id.addViewContainerFilemanager).visibility = View.GONE
        } else if (status.equals("classic")) {
            total_package_space = 25000000000
            findViewById<FrameLayout>(R.id.addViewContainerFilemanager).visibility = View.GONE
        } else if (status.equals("premium")) {
            total_package_space = 50000000000
            findViewById<FrameLayout>(R.id.addViewContainerFilemanager).visibility = View.GONE
        }
    }

    /**
     * Each call adds a new AdView to the container, and mAdView must be created here before banner
     * touches it.
     */
    fun initializeAds() {
        findViewById<FrameLayout>(R.id.addViewContainerFilemanager).visibility = View.VISIBLE
        mAdView = AdView(this)
        mAdView.setAdUnitId(getString(R.string.admob_banner_ad_id))
        val adContainer = findViewById<FrameLayout>(R.id.addViewContainerFilemanager)
        adContainer.addView(mAdView)
        banner()
    }

    fun banner() {
        try {

            val adSize = getAdSize()
            mAdView.setAdSize(adSize)

            val extras = Bundle()
            // The collapsible extra asks AdMob through its adapter for a collapsible banner
            // anchored at the top.
            extras.putString("collapsible", "top")

            val adRequest =
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()

            mAdView.loadAd(adRequest)


            mAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                }

                // INVISIBLE rather than GONE keeps the container's layout space after a failed
                // load.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    findViewById<FrameLayout>(R.id.addViewContainerFilemanager).visibility =
                        View.INVISIBLE
                }

                override fun onAdOpened() {
                }

                override fun onAdClosed() {
                }

                override fun onAdClicked() {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The adaptive banner needs width in dp: width pixels divided by density, e.g. 1080 px at
     * density 2.75 gives 392.
     */
    fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        val adWidth = (outMetrics.widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    fun intializingInterstitialAD() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            applicationContext,
            getString(R.string.admob_interstitial_ad_id),
            adRequest,
            object : InterstitialAdLoadCallback() {

                // The loaded ad is kept in interstitialAd1 for showingLoadedInterstitialAD; its
                // callbacks clear the field and open the confirm sheet once the ad is dismissed or
                // cannot be shown.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd1 = interstitialAd

                    interstitialAd1!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                interstitialAd1 = null

                                confirmUploadDialog()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                interstitialAd1 = null
                                confirmUploadDialog()
                            }

                            override fun onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.")
                            }
                        }
                }

                // Clearing the field on load failure makes the later show step fall back to the
                // confirm sheet.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd1 = null
                }
            })
    }

    fun showingLoadedInterstitialAD() {
        if (interstitialAd1 != null) {
            interstitialAd1!!.show(this@FileManagerActivity)
        } else {
            confirmUploadDialog()
        }
    }

    fun confirmUploadDialog() {
        // A new sheet is built on every call; Yes dismisses it, shows the progress dialog, and
        // after 3000 ms hides that dialog and starts AwsTransferActivity.
        val dialog = BottomSheetDialog(this, R.style.Theme_bottomDialogBox)
        dialog.setContentView(R.layout.confirm_upload_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setTitle(null)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        try {
            // Called from the main thread, runOnUiThread runs the slide-up animation at once; the
            // try only catches errors thrown while posting or running it.
            runOnUiThread {
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up_splash)
                dialog.findViewById<RelativeLayout>(R.id.relativeLayout2)!!.startAnimation(animation)
            }
        } catch (e: java.lang.Exception) {
        }

        dialog.findViewById<Button>(R.id.btnyes)!!.setOnClickListener {

            dialog.dismiss()

            dialogP?.show()

            // Handler() binds to the calling thread's looper, here the main thread because the
            // click listener runs there; this post is separate from adWait, so onDestroy does not
            // clear it.
            Handler().postDelayed({
                if (dialogP?.isShowing == true) {
                    dialogP?.dismiss()
                }
                startActivity(Intent(this, AwsTransferActivity::class.java))
            }, 3000)
        }

        dialog.findViewById<Button>(R.id.btnno)!!
            .setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Linear search by path equality; returns the first entry in mPathsList with the same path, or
     * null when none matches, so callers can treat null as not yet selected.
     */
    fun getRefference(fileToSendPath: FileToSendPath): FileToSendPath? {
        for (path in mPathsList) {
            if (path.path == fileToSendPath.path) {
                return path
            }
        }
        return null
    }

    fun UpdateView() {}

    /**
     * Both branches start MainActivity without calling super, so this activity is not finished by
     * the back press.
     */
    override fun onBackPressed() {

        if (AuthAppUtils.transferedListToCloudNew.size == 0) {
            startActivity(Intent(this, MainActivity::class.java))
            return
        } 
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * The getters hand out the live backing lists declared above, so callers read and change this
     * activity's state directly.
     */
    override fun getFilesLength(): ArrayList<Long> {
        return filesLength
    }

    override fun getFilesNames(): ArrayList<String> {
        return fileNames
    }

    override fun getSelectedfileName(): ArrayList<String> {
        return selectedfileName
    }

    /**
     * Size changes reported through the listener do not change anything here.
     */
    override fun listSize(size: Int) {
    }

    override fun get_SendingItemsList(): ArrayList<UploadFiles> {
        return sendingItemsList
    }

    override fun getmArrayUri(): ArrayList<Uri> {
        return mArrayUri
    }

    companion object {
        /**
         * Must stay in step with the four tabs added in onCreate, since it sets the pager's
         * offscreen limit.
         */
        val PAGE_COUNT = 4
    }


    /**
     * Lists every key at the private access level; each size is added on the UI thread, and the
     * sum is logged in a later UI-thread post, so by the time it is logged the additions queued
     * before it have already run.
     */
    private fun getListForSize() {
        if (isNetworkAvailable(applicationContext)) {
            val options = StorageListOptions.builder().accessLevel(StorageAccessLevel.PRIVATE).build()

            Amplify.Storage.list("",
                options,
                {
                    // Results arriving after the activity has begun finishing are ignored.
                    if (!isFinishing) {
                        for (storageItem in it.items) {
                            Log.i("MyAmplifyApp", "Item: " + storageItem.key)
                            runOnUiThread {
                                // Keys equal to the empty string are skipped, so they add nothing
                                // to totalSize.
                                if (!storageItem.key.equals("")) {
                                    totalSize.add(storageItem.size)
                                }
                            }
                        }
                        runOnUiThread {
                            System.out.println("size::>" + totalSize.sum())
                            System.out.println("totalsizeinmb::>>" + getBytesString(totalSize.sum()))
                        }
                    }
                }, { Log.e("MyAmplifyApp", "List failure", it) })
        }
    }

    /**
     * Divides by 1024 once per unit and stops at the first value below 512: 300,000 bytes gives
     * 292.97 KB, 1,048,576 gives 1024 then 1, so "1.00 MB", and 100 bytes gives "0.10 KB".
     */
    fun getBytesString(sizeInBytes: Long): String {

        val units = arrayOf("KB", "MB", "GB", "TB")

        var sizeInAnyUnit = sizeInBytes.toDouble()
        for (i in units.indices) {
            sizeInAnyUnit /= 1024.0
            if (sizeInAnyUnit < 512) {
                return "${String.format(Locale.US, "%.2f", sizeInAnyUnit)} ${units[i]}"
            }
        }
        // Reached only when the value is still 512 or more after the TB division.
        return ""
    }

    /**
     * First link of a chain: Images, then Videos, Music and Files, each started only from the
     * previous listing's success callback, so a failure at any step stops the chain and leaves
     * USED_SPACE_IN_BYTES unchanged.
     */
    private fun getS3AllImages() {
        try {
            val options = StorageListOptions.builder().accessLevel(StorageAccessLevel.PROTECTED).build()

            Amplify.Storage.list("Images/",
                options,
                {
                    // An empty listing adds nothing, but the chain still moves on to the next
                    // folder.
                    if (it.items.size != 0) {
                        for (storageItem in it.items) {
                            sizeImage += storageItem.size
                            Log.i("CloudListItems", "Item: " + sizeImage)
                        }
                    }
                    // Each step adds its category to the running total; getTotalCloudStorage later
                    // replaces that running value with a fresh sum of the four fields.
                    totalSizeinbytes = totalSizeinbytes + sizeImage
                    getS3AllVideos()
                }, { Log.e("MyAmplifyApp", "Cloud List failure", it) })
        } catch (e: Exception) {
            Log.d("Exception", "" + e)
        }
    }

    private fun getS3AllVideos() {
        try {
            val options = StorageListOptions.builder().accessLevel(StorageAccessLevel.PROTECTED).build()

            Amplify.Storage.list("Videos/",
                options,
                {
                    if (it.items.size != 0) {
                        for (storageItem in it.items) {
                            sizeVideos += storageItem.size
                            Log.i("CloudListItems", "Item: " + sizeVideos)
                        }
                    }
                    totalSizeinbytes = totalSizeinbytes + sizeVideos
                    getS3AllMusic()
                }, { Log.e("MyAmplifyApp", "Cloud List failure", it) })
        } catch (e: Exception) {
            Log.d("Exception", "" + e)
        }
    }

    private fun getS3AllMusic() {
        try {
            val options = StorageListOptions.builder().accessLevel(StorageAccessLevel.PROTECTED).build()

            Amplify.Storage.list("Music/",
                options,
                {
                    if (it.items.size != 0) {
                        for (storageItem in it.items) {
                            sizeAudios += storageItem.size
                            Log.i("CloudListItems", "Item: " + sizeAudios)
                        }
                    }
                    totalSizeinbytes = totalSizeinbytes + sizeAudios
                    getS3AllDocs()
                }, { Log.e("MyAmplifyApp", "Cloud List failure", it) })
        } catch (e: Exception) {
            Log.d("Exception", "" + e)
        }
    }

    private fun getS3AllDocs() {
        try {
            val options = StorageListOptions.builder().accessLevel(StorageAccessLevel.PROTECTED).build()

            Amplify.Storage.list("Files/",
                options,
                {
                    if (it.items.size != 0) {
                        for (storageItem in it.items) {
                            sizeDocuments += storageItem.size
                        }
                    }
                    totalSizeinbytes = totalSizeinbytes + sizeDocuments
                    // Only reached after all four listings have succeeded.
                    getTotalCloudStorage()
                }, { Log.e("MyAmplifyApp", "Cloud List failure", it) })
        } catch (e: Exception) {
            Log.d("Exception", "" + e)
        }
    }

    /**
     * Recomputes the total from the four category sums and publishes it to AuthAppUtils, e.g. 100
     * + 200 + 0 + 50 gives 350.
     */
    fun getTotalCloudStorage() {
        try {
            totalSizeinbytes = sizeImage + sizeVideos + sizeAudios + sizeDocuments
            AuthAppUtils.USED_SPACE_IN_BYTES = totalSizeinbytes
        } catch (e: Exception) {
        }
    }
}
