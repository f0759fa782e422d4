/*
 * Uploads the files picked for cloud backup to Amplify Storage and shows how far the batch has
 * got. onCreate reads the shared selection list from AuthAppUtils. It then sets the header and
 * banner from the package status, builds the adapter for the file-list sheet and starts the upload
 * at once. uploadToBucket checks the network, and uploadFileToS3 sums the file sizes, checks them
 * against the free cloud space and sends each file under a folder named after its type. Each
 * success moves the circular bar, each failure raises failedUploads, and when both together reach
 * the list size the loaders hide and a toast reports the outcome.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tortatec.squeezeloader.SqueezeLoader
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.adapters.ConfirmedFilesAdapter
import com.share.smartswitch.phoneclone.app.data.transfer.listener.ProgressListener
import com.share.smartswitch.phoneclone.app.data.transfer.models.FileToSendPath
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.BaseActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.FileUploadNotification
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility
import com.share.smartswitch.phoneclone.app.data.transfer.viewmodels.SelectedFilesViewModel

import java.io.File

/**
 * Acts as its own ProgressListener, handing itself to ConfirmedFilesAdapter so the adapter's
 * progress events land in onProgressChanged.
 */
class AwsTransferActivity : BaseActivity(),ProgressListener {
    private lateinit var mAdView:AdView
    /**
     * Replaced in onCreate with the static AuthAppUtils.transferedListToCloudNew, so this activity
     * and the adapter share that same list object.
     */
    var list=ArrayList<FileToSendPath>()
    /**
     * Running sum in bytes of the selected files' lengths, built in uploadFileToS3 and compared
     * with free_space before any upload starts.
     */
    var totalsize:Long = 0
    /**
     * Failed uploads in this batch, raised on the UI thread so it can be added to the bar's
     * success count to detect the end of the batch.
     */
    var failedUploads = 0
    /**
     * Bytes left in the cloud quota: AuthAppUtils.TOTAL_SIZE minus
     * AuthAppUtils.USED_SPACE_IN_BYTES, filled in just before the limit check.
     */
    var free_space:Long = 0
    /**
     * Set per package tier in onCreate (10, 25 or 50 GB in bytes) and stays 0 for any other
     * status.
     */
    var total_package_space:Long = 0
    lateinit var onProgressChangedListener:ProgressListener
    var identityId=""
    var status=""
    var path=""
    /**
     * lateinit and built in onCreate; onBackPressed and the close button read it, so both rely on
     * onCreate having run first.
     */
    lateinit var dialog_success : Dialog
    lateinit var cancel:TextView
    var fileType=""
    lateinit var progressbar:ProgressBar
    lateinit var adapter: ConfirmedFilesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aws_transfer)
        val sharedViewModel = ViewModelProviders.of(this).get(SelectedFilesViewModel::class.java)
        // Must run before the title, counters and adapter are set up below, because those read
        // list and list.size.
        observeSelectedFilesViewModelData(sharedViewModel)
        /**download success Dialog**/
        dialog_success= Dialog(this)
        dialog_success.setContentView(R.layout.success_dialog)
        dialog_success.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog_success.setTitle(null)
        status = Utility.getPackageStatus(this)
        identityId=Utility.getCognitoIdentityId(this).toString()
        findViewById<TextView>(R.id.ivCloseBottom).setOnClickListener {
            if (dialog_success.isShowing) {
                dialog_success.dismiss()
            }
            exitDialog()

        }
        // The status is read a second time here.
        status = Utility.getPackageStatus(this)
        // Only "basic", "classic" and "premium" are matched. Any other status leaves the header
        // text and banner visibility as the layout defines them, and total_package_space at 0.
        if (status.equals("basic")) {
            findViewById<TextView>(R.id.headerCloudLimit).text="Current Cloud Status: 10 GB"
            total_package_space = 10000000000L
            findViewById<FrameLayout>(R.id.transferFilesBanner).visibility = View.VISIBLE
            // For basic users the banner frame is shown only when the AuthAppUtils flag allows
            // ads; otherwise it is collapsed with GONE so it takes no space.
            if (AuthAppUtils.transfer_screen_banner) {
                initializeAds()
            } else {
                findViewById<FrameLayout>(R.id.transferFilesBanner).visibility = View.GONE}

        } else if (status.equals("classic")) {
            findViewById<TextView>(R.id.headerCloudLimit).text="Current Cloud Status: 25 GB"
            findViewById<FrameLayout>(R.id.transferFilesBanner).visibility = View.GONE
            total_package_space = 25000000000L
        } else if (status.equals("premium")) {
            findViewById<FrameLayout>(R.id.transferFilesBanner).visibility = View.GONE
            findViewById<TextView>(R.id.headerCloudLimit).text="Current Cloud Status: 50 GB"
            total_package_space = 50000000000L
        }

        // A missing "file_type" extra becomes an empty string, which is then passed to the
        // adapter.
        intent.run {
            fileType=getStringExtra("file_type").orEmpty()
        }
        // Both counters start at 0 out of the selection size, e.g. "Backup Files 0/5" for five
        // files; the upload callbacks rewrite them later.
        findViewById<TextView>(R.id.tvTitle).text="Backup Files 0/${list.size}"
        findViewById<TextView>(R.id.tvPercentage).text="0/${list.size}"

        onProgressChangedListener=this
        // Built once here and reused by every bottom sheet, so each sheet shows the same list the
        // upload is working through.
        adapter=ConfirmedFilesAdapter(this,list,fileType,onProgressChangedListener)
        findViewById<TextView>(R.id.viewFilesBtn).setOnClickListener {
            bottomSheetDialog()
        }
        // The upload starts as soon as the screen is created, with no user action needed.
        uploadToBucket()
    }
    /**
     * Initialize all the Ads and bind to views.
     */
    fun initializeAds() {
        // The ad view is made in code and added to the banner frame before banner() sets its size
        // and loads it.
        findViewById<FrameLayout>(R.id.transferFilesBanner).visibility = View.VISIBLE
        mAdView= AdView(this)
        mAdView.adUnitId = getString(R.string.admob_banner_ad_id)
        findViewById<FrameLayout>(R.id.transferFilesBanner).addView(mAdView)
        banner()
    }
    /**
     * Any exception while sizing or loading the ad is swallowed, so an ad problem never stops the
     * transfer screen.
     */
    fun banner() {
        try {
            mAdView.setAdSize(adSize)
            val extras = Bundle()
            // The "collapsible" extra set to "top" asks AdMob for a collapsible banner that opens
            // from the top edge.
            extras.putString("collapsible", "top")
            val adRequest: AdRequest = AdRequest.Builder().addNetworkExtrasBundle(
                AdMobAdapter::class.java, extras).build()

            mAdView.loadAd(adRequest)
            mAdView.adListener = object : AdListener() {
                override fun onAdClosed() {
                }

                // INVISIBLE rather than GONE keeps the frame's space, so the layout does not jump
                // when no ad arrives.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Code to be executed when an ad request fails.
                    findViewById<FrameLayout>(R.id.transferFilesBanner).visibility = View.INVISIBLE
                }

                override fun onAdLoaded() {
                }

                override fun onAdOpened() {}
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Worked out again on every read from the current display metrics, so the width follows the
     * screen as it is when banner() runs.
     */
    val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // AdMob's adaptive banner takes its width in dp. For example, 1080 px at density
            // 2.75 gives 392 dp.
            val adWidth = (outMetrics.widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
    /**
     * Builds a new prompt on each call. "No" only closes it; "Yes" also removes the upload
     * notification and opens MainActivity.
     */
    private fun exitDialog() {
        val alertExit= Dialog(this)
        alertExit.setContentView(R.layout.exit_dialog)
        alertExit.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertExit.setTitle(null)
        alertExit.findViewById<Button>(R.id.noBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (alertExit.isShowing) {
                    alertExit.dismiss()
                }
            }
        })
        alertExit.findViewById<Button>(R.id.yesBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (alertExit.isShowing) {
                    alertExit.dismiss()
                }
                FileUploadNotification().deleteNotification()
                val intent = Intent(this@AwsTransferActivity, MainActivity::class.java)
                // NEW_TASK together with CLEAR_TASK empties the back stack, so MainActivity
                // becomes the only activity and back cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        })
        alertExit.show()
    }
    /**
     * Back never leaves the screen directly: it closes the success dialog if shown and always asks
     * through exitDialog.
     */
    override fun onBackPressed() {
        if (dialog_success.isShowing) {
            dialog_success.dismiss()
        }
        exitDialog()
    }

    /**
     * Without a network only a toast is shown and uploadFileToS3 is not called, so nothing is
     * sent.
     */
    fun uploadToBucket() {
        if (this.isNetworkAvailable(this)) {
            // Switches the bar to counted mode so each success fills one step of progressMax,
            // which equals the number of files.
            findViewById<CircularProgressBar>(R.id.pbAllTransfers).indeterminateMode=false
            uploadFileToS3(identityId)
        }else{
            showToastMsg(this,getString(R.string.no_internet))
        }
    }

    private fun observeSelectedFilesViewModelData(sharedViewModel: SelectedFilesViewModel) {
            // The selection comes from the static AuthAppUtils.transferedListToCloudNew, not from
            // the ViewModel passed in.
            list = AuthAppUtils.transferedListToCloudNew
            // One bar step per file, so a full bar means every file has been uploaded.
            findViewById<CircularProgressBar>(R.id.pbAllTransfers).progressMax = list.size.toFloat()
    }

    /**
     * The identityId parameter is not read here; the PROTECTED access level in the options below
     * decides where Amplify stores each file.
     */
    private fun uploadFileToS3(identityId: String) {
        list=AuthAppUtils.transferedListToCloudNew
        try {
            // File.length() returns 0 for a path that does not exist, so such an entry adds
            // nothing to the size check.
            for (i in 0..list.size - 1) {
                val myFile = File(this.list.get(i).path)
                totalsize = totalsize + myFile.length()
            }
            /**limit method **/
            free_space = AuthAppUtils.TOTAL_SIZE - AuthAppUtils.USED_SPACE_IN_BYTES
            // Two checks in order: the quota must not already be overrun, then the whole selection
            // must fit. For example, TOTAL_SIZE 10 GB with 4 GB used gives 6 GB free, so a 7 GB
            // selection is refused with the first toast.
            if (AuthAppUtils.USED_SPACE_IN_BYTES <= AuthAppUtils.TOTAL_SIZE) {
                if (totalsize <= free_space) {
                            // Uploads are started one after another without waiting, so callbacks
                            // may arrive in any order; the counters, not the loop index, track
                            // progress. With an empty list no upload starts and no completion
                            // toast appears.
                            for (i in 0..list.size - 1) {
                                val myFile = File(this.list.get(i).path)
                                totalsize = totalsize + myFile.length()

                                val options = StorageUploadFileOptions.builder()
                                    .accessLevel(StorageAccessLevel.PROTECTED)
                                    .build()
                                var fileName = list.get(i).name
                                // The remote key is the type folder plus the file name; for
                                // example, type "Music" with name "a.mp3" gives "Music/a.mp3".
                                if (list.get(i).type.equals("Images")) {
                                    path = "Images/" + fileName
                                } else if (list.get(i).type.equals("Apps")) {
                                    path = "Apps/" + fileName
                                } else if (list.get(i).type.equals("Files")) {
                                    path = "Files/" + list.get(i).name
                                } else if (list.get(i).type.equals("Music")) {
                                    path = "Music/" + fileName
                                } else if (list.get(i).type.equals("Videos")) {
                                    path = "Videos/" + fileName
                                }
                                Amplify.Storage.uploadFile(path, myFile, options,
                                    { result ->
                                        findViewById<CircularProgressBar>(R.id.pbAllTransfers).indeterminateMode=false

                                        // The counter goes up only on success; failed files are
                                        // counted in failedUploads.
                                        findViewById<CircularProgressBar>(R.id.pbAllTransfers).progress++
                                        findViewById<TextView>(R.id.tvTitle).text = "Backup Files " +
                                                findViewById<CircularProgressBar>(R.id.pbAllTransfers).progress.toInt() + "/" + list.size
                                        findViewById<TextView>(R.id.tvPercentage).text =
                                            "" + findViewById<CircularProgressBar>(R.id.pbAllTransfers).progress.toInt() + "/" + list.size
                                        var notificationObj =
                                            FileUploadNotification()
                                        // progress is a Float, so the ratio is not cut to zero: 3
                                        // of 4 files gives 0.75 × 100 = 75 for the notification.
                                        val progress =
                                            (findViewById<CircularProgressBar>(R.id.pbAllTransfers).progress / list.size) * 100
                                        notificationObj.updateNotification(
                                            progress.toInt(),
                                            progress.toInt(),
                                            "Uploading Files to cloud ...",
                                            this
                                        )

                                        // Completion is judged by the successes and failures
                                        // together reaching list.size, not by which file finished
                                        // last.
                                        runOnUiThread {
                                            // For example, five files with four successes and one
                                            // failure give 4 + 1 = 5, which ends the batch;
                                            // whichever callback makes the sum reach the size does
                                            // the cleanup.
                                            if (findViewById<CircularProgressBar>(R.id.pbAllTransfers).progress.toInt() + failedUploads == list.size) {
                                                if (dialog_success.isShowing) {
                                                    dialog_success.dismiss()
                                                }
                                                findViewById<CircularProgressBar>(R.id.pbAllTransfersDummy).visibility=
                                                    View.INVISIBLE
                                                FileUploadNotification().deleteNotification()
                                                findViewById<TextView>(R.id.ivCloseBottom).text="EXIT"
                                                findViewById<SqueezeLoader>(R.id.squeezLoader).visibility=
                                                    View.INVISIBLE
                                                // The message depends on failedUploads, so a batch
                                                // where some files failed but the last one succeeded
                                                // still reports the partial failure.
                                                Toast.makeText(applicationContext, if (failedUploads == 0) "All files are successfully uploaded to cloud." else "Some files could not be uploaded." , Toast.LENGTH_LONG).show()

                                            }
                                        }

                                    },
                                    { error -> Log.e("MyAmplifyApp", "Upload failed", error)
                                        if (dialog_success.isShowing) {
                                            dialog_success.dismiss() }
                                        // A failed file still counts towards the end of the batch,
                                        // which then stops the loading and tells the user.
                                        runOnUiThread {
                                            // The raise and the end-of-batch test run together
                                            // inside one UI-thread block, so they use the same
                                            // counts as the success path.
                                            failedUploads++
                                            if (findViewById<CircularProgressBar>(R.id.pbAllTransfers).progress.toInt() + failedUploads == list.size) {
                                                findViewById<CircularProgressBar>(R.id.pbAllTransfersDummy).visibility=
                                                    View.INVISIBLE
                                                FileUploadNotification().deleteNotification()
                                                findViewById<TextView>(R.id.ivCloseBottom).text="EXIT"
                                                findViewById<SqueezeLoader>(R.id.squeezLoader).visibility=
                                                    View.INVISIBLE
                                                Toast.makeText(applicationContext, "Some files could not be uploaded." , Toast.LENGTH_LONG).show()
                                            }
                                        }
                                    }

                                );
                            }


                } else {
                    // The whole batch is refused and no file is sent, rather than uploading only
                    // the part that fits.
                    Toast.makeText(applicationContext, "Limit exceeded. You are uploading data higher than your subscribed package." , Toast.LENGTH_LONG).show()
                }
            } else {
                // The quota is already overrun, so after the toast the user is sent to
                // SubscribeActivity in a cleared task.
                Toast.makeText(applicationContext, "Limit exceeded. Your upload data limit is full. please subscribe to higher package." , Toast.LENGTH_LONG).show()
                val upintent = Intent(this, SubscribeActivity::class.java)
                upintent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                upintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(upintent)
            }
        } catch (e: Exception) {
            // Any exception here is only logged; the user sees no message from this path.
            Log.e("exceptionForUploadingFiles", "" + e)
        }
    }

    /**
     * Receives the adapter's progress events through the ProgressListener given to
     * ConfirmedFilesAdapter and only logs them.
     */
    override fun onProgressChanged(progress: Boolean) {
       Log.e("Progress","Progress: "+progress)
    }
    /**
     * Each call inflates a new sheet and attaches the shared adapter, so the list is only rebuilt
     * from the current data when the sheet opens.
     */
    fun bottomSheetDialog(){
        val view=layoutInflater.inflate(R.layout.all_files_dialog_bottom,null)
        val dialog= BottomSheetDialog(this,R.style.Theme_bottomDialogBox)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Uses the adapter built in onCreate, so bottomSheetDialog must not be called before
        // onCreate has set it.
        dialog.findViewById<RecyclerView>(R.id.rvSelectedFiles)!!.adapter=adapter
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.slide_up_splash)
        dialog.findViewById<LinearLayout>(R.id.dialog_layout)!!.startAnimation(animation)

        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.show()
    }




}
