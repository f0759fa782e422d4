/*
 * Shows the user's cloud files of one category in a two-column grid and lets them restore the
 * selected files to a Downloads folder or delete them from storage. onCreate reads the category
 * from the launching intent, shows the loading dialog and starts a protected-level Amplify list of
 * the matching prefix. Each listed key is added to S3FilesViewModel, whose list LiveData drives
 * the grid, and each emission installs a new adapter. The adapter reports selection through the
 * OnItemClicked callbacks, which toggle the action bar and store the selected models in
 * multipleFilesArrayList. Restore and Delete hand that list to two bottom-sheet dialogs, which
 * start one storage call per key and move a circular progress bar forward from the success
 * callbacks.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.amplifyframework.storage.options.StorageListOptions
import com.amplifyframework.storage.options.StorageRemoveOptions
import com.amplifyframework.storage.result.StorageDownloadFileResult
import com.amplifyframework.storage.result.StorageRemoveResult
import com.amplifyframework.storage.result.StorageTransferProgress
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.adapters.S3FilesRecyclerAdapter
import com.share.smartswitch.phoneclone.app.data.transfer.listener.OnItemClicked
import com.share.smartswitch.phoneclone.app.data.transfer.models.S3FilesModel
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.BaseActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.FileUploadNotification
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility
import com.share.smartswitch.phoneclone.app.data.transfer.viewmodelfactory.S3FilesViewModelFactory
import com.share.smartswitch.phoneclone.app.data.transfer.viewmodels.S3FilesViewModel
import java.io.File
import kotlinx.coroutines.async

/**
 * Acts as its own OnItemClicked, and that reference goes to every adapter it builds, so selection
 * changes in the grid come back to the four callbacks below.
 */
class CloudFilesActivity : BaseActivity(), OnItemClicked {
    private lateinit var s3FilesModel: S3FilesViewModel
    /**
     * Storage prefix for the listing, set by getAllFilesS3 from file_type; an unmatched type
     * leaves the previous value, which is empty on first use, so the list then runs without a
     * prefix.
     */
    var path: String = ""
    private var viewManager: GridLayoutManager =
        GridLayoutManager(this, 2)
    /**
     * Category code from the intent extra "file_type"; a missing extra becomes the text "null"
     * through toString, which matches none of the branches.
     */
    var file_type: String = "";
    /**
     * Text form of Utility.getCognitoIdentityId, passed to each new adapter; getAllFilesS3 only
     * logs it.
     */
    var identityId: String = ""
    /**
     * Word shown in the title, left empty for types onCreate does not map, such as "contact".
     */
    var type: String = ""
    /**
     * Package level read once in onCreate; "basic", "classic" and "premium" are the only values
     * the ad logic acts on.
     */
    var status: String = ""
    lateinit var dialog: Dialog;
    /**
     * Set to this activity in onCreate and handed to every adapter, which is how selection events
     * reach this class.
     */
    var onItemClicked: OnItemClicked? = null
    private lateinit var mAdView: AdView
    /**
     * Current selection, replaced (not copied) by the list the adapter passes to onRestore; both
     * the restore and the delete dialog read it at click time.
     */
    var multipleFilesArrayList = ArrayList<S3FilesModel>()
    /**
     * String form of the last list given to onShare, such as "[a, b]" for two keys.
     */
    var key: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cloud_files)
        // Shared loading dialog. It is shown by getIdentityIdCognito and dismissed when the list
        // call answers, whether it succeeds or fails, because the user cannot cancel it.
        dialog = Dialog(this)
        dialog.setContentView(R.layout.progress_dialog)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(resources.getDrawable(R.drawable.transparent));
        onItemClicked = this
        status = Utility.getPackageStatus(this)
        Log.d("package_id", status + "")
        findViewById<AppCompatImageView>(R.id.backBtn).setOnClickListener {
            onBackPressed()
        }
        // Without network the ad container is hidden for each of the three known levels and no ad
        // is requested; with network, checkPackage decides. Any other status leaves the container
        // as the layout defines it.
        if (!isNetworkAvailable(applicationContext)) {
            if (status.equals("basic")) {
                findViewById<FrameLayout>(R.id.addViewCloudFiles).visibility = View.GONE
            } else if (status.equals("classic")) {
                findViewById<FrameLayout>(R.id.addViewCloudFiles).visibility = View.GONE
            } else if (status.equals("premium")) {
                findViewById<FrameLayout>(R.id.addViewCloudFiles).visibility = View.GONE
            }
        } else {
            checkPackage()
        }
        // The title mapping calls "docs" Docs, while getAllFilesS3 lists the Files/ prefix for the
        // same code.
        file_type =  intent.getStringExtra("file_type").toString()
        if(file_type.equals("image"))
            type = "Images"
        else if(file_type.equals("video"))
            type = "Videos"
        else if(file_type.equals("audio"))
            type = "Music"
        else if(file_type.equals("docs"))
            type = "Docs"
        else if(file_type.equals("apps"))
            type = "Apps"

        findViewById<TextView>(R.id.title_text_filetype).text = "Cloud ${type}"
        // The view model must exist before initialiseAdapter, which observes its lateinit list,
        // and the observer is in place before getIdentityIdCognito starts the listing.
        s3FilesModel = ViewModelProviders.of(this,S3FilesViewModelFactory()).get(
            S3FilesViewModel::class.java
        )
        initialiseAdapter()
        getIdentityIdCognito()

        // Restore uses whatever selection onRestore last stored; before any selection this is the
        // empty list created with the field.
        findViewById<LinearLayout>(R.id.ivRestore).setOnClickListener {
            if (isNetworkAvailable(this)) {
                progressDownloadDialog(multipleFilesArrayList, file_type)
            } else {
                showToastMsg(this, getString(R.string.no_internet))
            }
        }
        findViewById<LinearLayout>(R.id.ivDelete).setOnClickListener {
            if (isNetworkAvailable(this)) {
                delete_files()
            } else {
                showToastMsg(this, getString(R.string.no_internet))
            }
        }

    }




    /**
     * Asks for confirmation in a plain dialog whose local name shadows the loading-dialog field.
     * Only Delete starts deleteS3FileFromCloudProgress with the current selection, after it closes
     * the prompt.
     */
    fun delete_files() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.delete_data_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setTitle(null);
        val btnCancel = dialog.findViewById<TextView>(R.id.btnCancelDialog)
        val btnDelete = dialog.findViewById<TextView>(R.id.btnDeleteDialog)
        btnDelete!!.setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
            deleteS3FileFromCloudProgress(multipleFilesArrayList,file_type);
        }
        btnCancel!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
    /**
     * Requests an adaptive anchored banner sized to the screen width, with the AdMob "collapsible"
     * extra set to "top". A failed load makes the container INVISIBLE, so it keeps its space, and
     * any exception during setup is ignored.
     */
    fun banner() {
        try {
            val adSize = getAdSize()
            mAdView.adSize = adSize
            val extras = Bundle()
            extras.putString("collapsible", "top")
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            mAdView.loadAd(adRequest)
            mAdView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    findViewById<FrameLayout>(R.id.addViewCloudFiles).visibility =
                        View.INVISIBLE
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Must run before banner, which uses mAdView: it creates the view, sets the unit id from
     * resources and adds the view to the container before loading.
     */
    fun initializeAds() {
        findViewById<FrameLayout>(R.id.addViewCloudFiles).visibility = View.VISIBLE
        mAdView = AdView(this)
        mAdView.adUnitId = getString(R.string.admob_banner_ad_id)
        findViewById<FrameLayout>(R.id.addViewCloudFiles).addView(mAdView)
        banner()
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive size; for example, 1080 px at
     * density 2.625 gives 411 dp (411.43 truncated).
     */
    fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels.toFloat()
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
    /**
     * Only the basic level shows ads, and only when AuthAppUtils.cloud_cntnt_scr_banner is true;
     * classic and premium hide the container, and other values leave it untouched.
     */
    fun checkPackage(){
        if (status.equals("basic")) {
            findViewById<FrameLayout>(R.id.addViewCloudFiles).visibility = View.VISIBLE
            if (AuthAppUtils.cloud_cntnt_scr_banner) {
                initializeAds()
            } else {
                findViewById<FrameLayout>(R.id.addViewCloudFiles).visibility =
                    View.GONE
            }
        } else if (status.equals("classic")) {
            findViewById<FrameLayout>(R.id.addViewCloudFiles).visibility =
                View.GONE
        } else if (status.equals("premium")) {
            findViewById<FrameLayout>(R.id.addViewCloudFiles).visibility =
                View.GONE
        }
    }

    /**
     * Shows the loading dialog, which only the list callbacks dismiss. identityId is stored in the
     * field before listing, so adapters built by the observer receive it.
     */
    fun getIdentityIdCognito() {
        dialog.show()
        // toString turns whatever Utility returns into text, so a null would become "null".
        identityId = Utility.getCognitoIdentityId(this).toString();
        getAllFilesS3(identityId,file_type);
    }

    /**
     * Installs the two-column grid manager created with the field, then subscribes to the view
     * model.
     */
    private fun initialiseAdapter() {
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = viewManager
        }
        observeData()
    }

    fun observeData() {
        // Each emission of the list builds a new S3FilesRecyclerAdapter from the current
        // file_type, identityId and callback, and raises the item view cache to the list size so
        // every item view stays cached.
        s3FilesModel.list.observe(this, Observer {
            Log.i("CloudFilesList", it.toString())
            findViewById<RecyclerView>(R.id.recycler).setItemViewCacheSize(it.size)
            findViewById<RecyclerView>(R.id.recycler).apply {
                adapter =
                    S3FilesRecyclerAdapter(s3FilesModel,it,this@CloudFilesActivity,file_type,identityId,onItemClicked);
            }
        });
    }

    private fun getAllFilesS3(identityId: String, file_type: String) {
        // PROTECTED access resolves the current user's own protected area inside Amplify, so the
        // identityId argument is used here only for the log line.
        val options = StorageListOptions.builder().accessLevel(StorageAccessLevel.PROTECTED).build()
        Log.i("data", identityId);

        // Remote prefix per category: "docs" maps to Files/, and "contact" to Contacts/, a type
        // onCreate gives no title.
        when (file_type) {
            "image" -> {
                path = "Images/"
            }
            "video" -> {
                path = "Videos/"
            }
            "audio" -> {
                path = "Music/"
            }
            "docs" -> {
                path = "Files/"
            }
            "apps" -> {
                path = "Apps/"
            }
            "contact" -> {
                path = "Contacts/"
            }
        }

        try {
            // The consumers may run off the main thread, so every view and view-model change is
            // posted with runOnUiThread.
            Amplify.Storage.list(path,
                options,
                Consumer { result ->
                    if (result.items.size == 0) {
                        runOnUiThread {
                            findViewById<ImageView>(R.id.iv_no_data).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.tv_msg).visibility =
                                View.VISIBLE
                            findViewById<RecyclerView>(R.id.recycler).visibility =
                                View.GONE
                            try {
                                dialog.dismiss()
                            } catch (e: IllegalArgumentException) {
                            }
                        }
                        Log.i("CloudListItems", "Item: ")
                    } else {
                        // One post per key adds an S3FilesModel built from the full key. Posts run
                        // in order, so the final post that reveals the grid and closes the dialog
                        // runs after all the adds.
                        for (item in result.items) {
                            runOnUiThread {
                                val cloudItem = S3FilesModel(item.key
                                    .toString())
                                s3FilesModel.add(cloudItem);
                            }
                            Log.i("CloudListItems", "Item: " + item.size + " " + item.key)
                        }
                        runOnUiThread {
                                    findViewById<ImageView>(R.id.iv_no_data).visibility =
                                        View.GONE
                            findViewById<TextView>(R.id.tv_msg).visibility =
                                        View.GONE
                                    findViewById<RecyclerView>(R.id.recycler).visibility =
                                        View.VISIBLE
                                    try {
                                        dialog.dismiss()
                                    } catch (e: IllegalArgumentException) {
                                    }

                        }                        }
                },
                Consumer { failure ->
                    Log.e("MyAmplifyApp", "Cloud List failure", failure)
                    // On failure only the dialog closes; the empty-state views and the grid keep
                    // their current visibility.
                    runOnUiThread {
                        try {
                            dialog.dismiss()
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                }
            )
        } catch (e: java.lang.IllegalStateException) {
        }
    }

    /**
     * The adapter reports whether the selection is empty, and the Restore/Delete bar is shown only
     * while something is selected.
     */
    override fun onClicked(isEmptyList: Boolean) {
        if(isEmptyList)
        {
            findViewById<LinearLayout>(R.id.cardViewButtonsLayout).visibility = View.GONE
         }
        else{
            findViewById<LinearLayout>(R.id.cardViewButtonsLayout).visibility = View.VISIBLE
        }
    }


    override fun onShare(sendingList: ArrayList<String>) {
        key = sendingList.toString();
    }

    /**
     * Keeps the adapter's own list object, so any later change made to that same object is also
     * seen by the Restore and Delete buttons.
     */
    override fun onRestore(sendingList: ArrayList<S3FilesModel>) {
        multipleFilesArrayList =sendingList
    }

    /**
     * Only logs; deletion is started by the Delete button, not by this callback.
     */
    override fun onDelete(sendingList: ArrayList<S3FilesModel>) {
        Log.i("MyAmplifyAppDownload","Fraction completed}")
    }

    /**
     * Deletes each selected key from protected storage and shows progress in a bottom sheet. The
     * removals run in parallel, and each success callback adds one step. A failed removal says so
     * in the sheet, and Cancel closes it.
     */
    fun deleteS3FileFromCloudProgress(list: ArrayList<S3FilesModel>, fileType: String) {
        val dialog = BottomSheetDialog(this, R.style.Theme_bottomDialogBox)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the sheet closes only through Cancel or Done.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.download_dialog)
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.color.transparent)
        try {
            runOnUiThread {
                val popupSlideFromBottom: Animation =
                    AnimationUtils.loadAnimation(this, R.anim.slide_up_splash)
                dialog.findViewById<RelativeLayout>(R.id.relativeLayout_download)!!
                    .startAnimation(popupSlideFromBottom)
            }
        } catch (e: java.lang.Exception) {
        }
        val ivCancel = dialog.findViewById<TextView>(R.id.cancel)
        val ivDone = dialog.findViewById<TextView>(R.id.view)
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessageDialog)
        val tvPercentage = dialog.findViewById<TextView>(R.id.tvPercentage)
        val downloadProgressIv =
            dialog.findViewById<CircularProgressBar>(R.id.pbDownloadsDialog)
        tvMessage!!.setText("Files Deleting ...")
        downloadProgressIv!!.indeterminateMode = true
        // The max is one less than the count because each success compares the bar with size - 1
        // before adding one. For 4 files the successes find progress 0, 1, 2 and 3 and show 25,
        // 50, 75 and 100 percent, and the fourth (3 == 3) switches to the success message.
        downloadProgressIv.progressMax = (list.size - 1).toFloat()
        ivDone!!.setText("OK")
        ivCancel!!.setText("Cancel")
        ivCancel.setOnClickListener { dialog.dismiss() }
        val options = StorageRemoveOptions.builder().accessLevel(StorageAccessLevel.PROTECTED)
            .build()
        // Removals start back to back without waiting, and their callbacks may come in any order.
        // The bar counts successes only, so one failure keeps the success message from appearing.
        // An empty list starts nothing and leaves the bar indeterminate.
        for (position in 0 until list.size) {
            Amplify.Storage.remove(
                list[position].title,
                options,
                Consumer<StorageRemoveResult> {
                    runOnUiThread {
                        downloadProgressIv.indeterminateMode = false
                        // current includes this success; as a Float it makes the division
                        // fractional, so 1 of 3 gives 33 percent.
                        val current: Float = downloadProgressIv.progress + 1
                        Log.d("DeleteProgress", "($current / ${list.size} * 100).toInt()");
                        val percentage = (current / list.size * 100).toInt()
                        tvPercentage!!.setText("$percentage"+"%")
                        if (downloadProgressIv.progress
                                .toInt() == (list.size - 1)
                        ) {
                            tvMessage.setText("Files Deleted Successfully.")
                            ivCancel.visibility = View.GONE
                            ivDone.isEnabled = true
                        }
                        downloadProgressIv.progress = downloadProgressIv.progress + 1
                        Log.i(
                            "MyAmplifyApp",
                            "Successfully removed: " + list[position].title
                        )
                    }
                },
                Consumer<StorageException> { error ->
                    Log.e(
                        "MyAmplifyApp",
                        "Remove failure",
                        error
                    )
                    runOnUiThread {
                        downloadProgressIv.indeterminateMode = false
                        tvMessage.setText("Not all files could be deleted.")
                    }
                })
            // The listener is reassigned on every pass and stays the same, so only the last
            // assignment matters. Done opens CloudDetailsActivity and takes the deleted files out of
            // the list.
            ivDone.setOnClickListener(View.OnClickListener {
                if (dialog.isShowing) dialog.dismiss()
                startActivity(Intent(this, CloudDetailsActivity::class.java));
                list.forEach { s3FilesModel.remove(it) }
            })
            if (position == list.size - 1) break
        }
        if (dialog.isShowing)
            dialog.dismiss()
        dialog.show()
    }

    var uploadProcess: Double = 0.0
    var rounded: String = "0"
    /**
     * Local folder name per category, kept between calls. A type progressDownloadDialog does not
     * match, such as "contact", reuses the previous value, which is empty on first use.
     */
    var sub_folder_name = ""

    /**
     * Downloads each selected key into Downloads/<app name>/<category folder> and tracks progress
     * in a bottom sheet and in a notification. Done appears once every download has succeeded and
     * opens one downloaded file through FileProvider.
     */
    fun progressDownloadDialog(
        list: ArrayList<S3FilesModel>,
        fileType: String
    ) {
        val dialog = BottomSheetDialog(this, R.style.Theme_bottomDialogBox)
        var type = fileType
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.download_dialog)
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.color.transparent)
        val ivCancel = dialog.findViewById<TextView>(R.id.cancel)!!
        val ivDone = dialog.findViewById<TextView>(R.id.view)!!
        val tvMessage = dialog.findViewById<TextView>(R.id.tvMessageDialog)!!
        val tvPercentage = dialog.findViewById<TextView>(R.id.tvPercentage)!!
        val downloadProgressIv =
            dialog.findViewById<CircularProgressBar>(R.id.pbDownloadsDialog)!!

        try {
            runOnUiThread {
                val popupSlideFromBottom: Animation =
                    AnimationUtils.loadAnimation(this, R.anim.slide_up_splash)
                dialog.findViewById<RelativeLayout>(R.id.relativeLayout_download)!!
                    .startAnimation(popupSlideFromBottom)
            }
        } catch (e: java.lang.Exception) {
        }

        // Here the max equals the count and the bar is incremented before it is read, unlike in
        // the delete dialog. With 3 files the successes show 33, 66 and 100 percent (1/3*100 =
        // 33.3 truncated), and the third one reveals Done.
        downloadProgressIv.progressMax = list.size.toFloat()
        ivDone.visibility = View.GONE

        if (fileType.equals("audio")) {
            sub_folder_name = "Music"
        } else if (fileType.equals("video")) {
            sub_folder_name = "Videos"
        } else if (fileType.equals("docs")) {
            sub_folder_name = "Docs"
        } else if (fileType.equals("apps")) {
            sub_folder_name = "Apps"
        } else if (fileType.equals("image")) {
            sub_folder_name = "Images"
        }
        // Spaces are stripped from the app name here. The file is opened from this same folder
        // further down.
        val folderPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        ).toString() + File.separator + getString(R.string.app_name).replace(" ", "") + File.separator + sub_folder_name
        val folder = File(folderPath);

        // The target folder is created with any missing parents before downloads start.
        if (folder.exists()) {
        } else {
            folder.mkdirs()
        }
        val options = StorageDownloadFileOptions.builder()
            .accessLevel(StorageAccessLevel.PROTECTED).build()
        // lifecycleScope runs this block on the main thread and cancels it when the activity is
        // destroyed. downloadFile returns at once and reports through the consumers, so the loop
        // only starts the transfers.
        lifecycleScope.async {
            val activity = this@CloudFilesActivity

            for (position in 0 until list.size) {
                // Only the key's last path segment names the local file; a key of Images/a/b.jpg
                // is saved as b.jpg in folder.
                val filePath =  File(list[position].title).name
                Amplify.Storage.downloadFile(
                    list[position].title,
                    File("$folder/$filePath"),
                    options,
                    Consumer<StorageTransferProgress> { progress ->
                        Log.i(
                            "MyAmplifyAppDownload",
                            "Fraction completed: " + progress.fractionCompleted
                        )
                    },
                    Consumer<StorageDownloadFileResult> { result ->
                        Log.i(
                            "C",
                            "Successfully downloaded: " + result.file.name
                        )
                        // Each success adds one to the bar, and the same percentage feeds both
                        // progress values of FileUploadNotification.
                        activity.runOnUiThread {
                            downloadProgressIv.progress = (downloadProgressIv.progress + 1).toFloat()
                            val percentage = (downloadProgressIv.progress / list.size * 100).toInt()
                            tvPercentage.setText("$percentage" + "%")
                            FileUploadNotification().updateNotification(
                                (downloadProgressIv.progress / list.size * 100).toInt(),
                                (downloadProgressIv.progress / list.size * 100).toInt(),
                                "Downloading files from cloud ...",
                                activity
                            )
                            // Reached only when every download has succeeded; a failure is only
                            // logged and leaves the bar short of the count.
                            if (downloadProgressIv.progress.toInt() == list.size) {
                                ivCancel.text = "Ok"
                                tvMessage.setText("File Downloaded Successfully.")
                                ivDone.isEnabled = true
                                ivDone.visibility = View.VISIBLE
                            }
                        }
                    },
                    Consumer<StorageException> { error ->
                        Log.e(
                            "MyAmplifyAppDownload",
                            "Download Failure",
                            error
                        )
                    })
                // The coroutine block has no suspension point, so this runs for every key before
                // any posted success callback. The Ok label from the last success therefore
                // replaces Close.
                if(fileType.equals("docs") || fileType.equals("apps"))
                {
                    ivCancel.text = "Close"
                    type = "application"
                }
                else{
                    ivCancel.text = "Close"
                }
                // Only closes the sheet and removes the notification; it does not touch transfers
                // already started.
                ivCancel.setOnClickListener() {
                    if (dialog.isShowing) dialog.dismiss()
                    FileUploadNotification().deleteNotification()
                }

                // Reassigned on each pass, so the listener from the last pass wins, and Done opens
                // the file of the last selected key.
                ivDone.setOnClickListener(View.OnClickListener {
                    if (dialog.isShowing) dialog.dismiss()
                    val fileName = list[position].title;
                    // The download stored the key's last segment in folder, so the file is opened
                    // from there.
                    val file = File(
                        folder,
                        File(fileName).name
                    )
                    val uri =
                        FileProvider.getUriForFile(activity,packageName+".fileprovider", file)
                     // The MIME type comes from the content resolver for the FileProvider URI,
                     // which derives it from the file name's extension.
                     val mime =
                        contentResolver.getType(uri)!!
                    val opn = Intent()
                    opn.action = Intent.ACTION_VIEW
                    opn.setDataAndType(uri, mime)
                    opn.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // If no installed app handles the type, the exception is caught and only
                    // printed.
                    try {
                        startActivity(opn)
                    } catch (e: ActivityNotFoundException) {
                        System.out.println("Unable to start activity")
                    }
                })
                if (position == list.size - 1) break
            }
        }
        // Because the coroutine started immediately on the main thread, the whole loop has run by
        // the time the sheet is shown.
        if (dialog.isShowing) dialog.dismiss()
        dialog.show()
    }



}
