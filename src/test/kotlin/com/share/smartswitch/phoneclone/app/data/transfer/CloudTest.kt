/*
 * Exercises the cloud storage screens under Robolectric against files written to the app's local
 * s3 folder, which the screens list, count, download and delete as cloud content. setUp signs a
 * Cognito identity in, sets the basic plan and turns the listed AuthAppUtils flags off. put then
 * writes files under that identity's protected path, so it only works after that sign-in. Tests
 * open the details or files screen, click views and idle the main looper so posted work runs. They
 * then read back visible texts, started intents, toasts, dialogs, notifications and files on disk,
 * and signOut drops the identity to reach the failure paths.
 */
package com.share.smartswitch.phoneclone.app.data.transfer

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Environment
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.client.AWSMobileClient
import com.share.smartswitch.phoneclone.app.data.transfer.Screens.app
import com.share.smartswitch.phoneclone.app.data.transfer.Screens.idle
import com.share.smartswitch.phoneclone.app.data.transfer.Screens.texts
import com.share.smartswitch.phoneclone.app.data.transfer.activities.CloudDetailsActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.CloudFilesActivity
import com.share.smartswitch.phoneclone.app.data.transfer.adapters.S3FilesRecyclerAdapter
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.FileUploadNotification
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class CloudTest {
    /**
     * A getter, so the identity id is read on each use and reflects the sign-in done in setUp, not
     * whatever held when the class was built.
     */
    private val id get() = AWSMobileClient.getInstance().getIdentityId()

    @Before
    fun setUp() {
        // Empties the local s3 tree so files put by an earlier test never show up in this test's
        // counts or listings.
        File(app.filesDir, "s3").deleteRecursively()
        // Must come before any put, since put builds its path from the identity id.
        Screens.signInToCognito("cloud-user")
        Utility.setPackageStatus(app, "basic")
        // With these flags false, category clicks start the files screen at once; the category
        // test sets cloud_img_files true to see the delayed start.
        AuthAppUtils.cloud_img_files = false; AuthAppUtils.cloud_video_files = false
        AuthAppUtils.cloud_music_files = false; AuthAppUtils.cloud_docs_files = false
        AuthAppUtils.cloud_det_scr_banner = false; AuthAppUtils.cloud_cntnt_scr_banner = false
        AuthAppUtils.is_aws_image = false
        // Reset so no builder set by an earlier test is held in this static field.
        FileUploadNotification.builder = null
    }

    /**
     * Writes the key's own bytes by default, so each file has distinct content; a positive size
     * then stretches the file to that length with setLength, so a multi-gigabyte file is made
     * without a matching array in memory.
     */
    private fun put(key: String, bytes: ByteArray = key.toByteArray(), size: Long = 0) =
        File(app.filesDir, "s3/protected/$id/$key").apply {
            parentFile!!.mkdirs(); writeBytes(bytes)
            if (size > 0) RandomAccessFile(this, "rw").use { it.setLength(size) }
        }

    private fun <T : View> Activity.v(id: Int): T = findViewById(id)
    private fun details() = Screens.start(Intent(app, CloudDetailsActivity::class.java))
    private fun files(type: String) = Screens.start(Intent(app, CloudFilesActivity::class.java).putExtra("file_type", type)).also { idle(0) }
    /**
     * Clicks the row layout at adapter position i; the !! fails the test if that row is not laid
     * out.
     */
    private fun tick(a: Activity, i: Int) = a.v<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(i)!!
        .itemView.findViewById<View>(R.id.RelativeLayoutMain).performClick()
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)
    /**
     * Clears the shared preferences file holding the Cognito identity; afterwards the tests expect
     * listing to close its dialog, category clicks to toast an error and delete to report failure.
     */
    private fun signOut() = app.getSharedPreferences("stub_cognito_identity", Context.MODE_PRIVATE).edit().clear().commit()

    @Test
    fun usageCountsAndSizesPerFolderThenTotalAndPercentOfPlan() {
        // Two image files of 1500 and 2600 bytes, so the Images folder sums to 4100.
        put("Images/a.jpg", ByteArray(1500)); put("Images/b.jpg", ByteArray(2600))
        // The video is stretched to 2,500,000,000 bytes by setLength; the pdf is 700.
        put("Videos/v.mp4", size = 2_500_000_000); put("Files/d.pdf", ByteArray(700))
        val a = details(); idle(0)
        val shown = listOf(R.id.headerCloudLimit, R.id.totalImagesCloud, R.id.totalImagesCloudSize, R.id.totalVideosCloud,
            R.id.totalVideosCloudSize, R.id.totalMusicCloud, R.id.totalMusicCloudSize, R.id.totalFilesCloud,
            R.id.totalFilesCloudSize, R.id.usedStorage, R.id.usedStoragePercentage).map { a.v<TextView>(it).text.toString() }
        val f = Utility::formatSize
        // Expected: Images 2 files and 4100 bytes, Videos 1 file of 2,500,000,000, Music none,
        // Files 1 of 700; the total is 2,500,004,800 bytes, which against the 50 GB basic plan is
        // 5.00001%, shown as 5.0%.
        assertEquals(listOf("50 GB", "2 Files", f(4100), "1 Files", f(2_500_000_000), "0 Files", f(0), "1 Files", f(700),
            f(2_500_004_800), "5.0%"), shown)
    }

    @Test
    fun offlineShowsTheToastAndOnlyThePlan() {
        Utility.setPackageStatus(app, "premium")
        put("Images/a.jpg")
        // A null active network makes the screen treat the device as offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val a = details(); idle(0)
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        assertEquals("200 GB", a.v<TextView>(R.id.headerCloudLimit).text.toString())
        // Offline, the counts stay empty while the plan limit, 200 GB for premium, is still filled
        // in.
        assertEquals("", a.v<TextView>(R.id.totalImagesCloud).text.toString())
    }

    @Test
    fun categoriesOpenTheirCloudFilesOnlyWithASession() {
        val a = details(); idle(0)
        val buttons = listOf(R.id.cloudPhotosBtn to "image", R.id.cloudVideosBtn to "video", R.id.cloudMusicBtn to "audio", R.id.cloudDocsBtn to "docs")
        for ((button, type) in buttons) {
            a.v<View>(button).performClick(); idle(0)
            // nextStartedActivity pops each recorded start, so every loop pass sees only its own
            // button's intent.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(CloudFilesActivity::class.java.name, started.component!!.className)
            assertEquals(type, started.getStringExtra("file_type"))
        }
        // With this flag on, the click starts nothing at once and the files screen opens only
        // after the clock moves 3800 ms.
        AuthAppUtils.cloud_img_files = true
        a.v<View>(R.id.cloudPhotosBtn).performClick(); idle(0)
        assertNull(shadowOf(app).nextStartedActivity)
        idle(3800)
        assertEquals("image", shadowOf(app).nextStartedActivity.getStringExtra("file_type"))
        // Without an identity and with the flag off again, the click opens nothing and shows the
        // error toast.
        signOut()
        AuthAppUtils.cloud_img_files = false
        a.v<View>(R.id.cloudPhotosBtn).performClick(); idle(0)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("Something went wrong, Please try again in some time.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun listsTheFolderAndTickingShowsTheRestoreDeleteBar() {
        put("Images/a.jpg"); put("Images/b.jpg"); put("Videos/v.mp4")
        val a = files("image")
        // Only the Images folder is listed, by bare file name; Videos/v.mp4 is left out.
        assertEquals(listOf("Cloud Images", "a.jpg", "b.jpg"), texts(a.window.decorView))
        val bar = a.v<View>(R.id.cardViewButtonsLayout)
        tick(a, 0); tick(a, 1)
        assertEquals(View.VISIBLE, bar.visibility)
        // Unticking both rows hides the bar again.
        tick(a, 0); tick(a, 1)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun aRecycledRowShowsTheTickOfTheFileItNowHolds() {
        put("Images/a.jpg"); put("Images/b.jpg")
        val a = files("image") as CloudFilesActivity
        val recycler = a.v<RecyclerView>(R.id.recycler)
        val row = recycler.findViewHolderForAdapterPosition(0) as S3FilesRecyclerAdapter.S3FilesViewHolder
        tick(a, 0)
        (recycler.adapter as S3FilesRecyclerAdapter).onBindViewHolder(row, 1)
        val box = row.itemView.findViewById<CheckBox>(R.id.checkboxItem)
        assertFalse(box.isChecked)
        box.performClick()
        // The selection keeps folder-prefixed keys in tick order, unlike the bare names shown in
        // the rows.
        assertEquals(listOf("Images/a.jpg", "Images/b.jpg"), a.multipleFilesArrayList.map { it.title })
    }

    @Test
    fun aFailedListingClosesTheLoadingDialog() {
        put("Images/a.jpg")
        signOut()
        // After a failed listing the loading dialog must not stay open.
        assertFalse((files("image") as CloudFilesActivity).dialog.isShowing)
    }

    @Test
    fun emptyFolderShowsTheEmptyView() {
        // An Images file exists, so the empty Music listing shows that the screen filters by
        // folder.
        put("Images/a.jpg")
        val a = files("audio")
        assertEquals(listOf("Cloud Music", app.getString(R.string.no_file_found)), texts(a.window.decorView))
        assertEquals(View.VISIBLE, a.v<View>(R.id.iv_no_data).visibility)
    }

    @Test
    fun restoreDownloadsTheTickedFilesToTheDownloadFolder() {
        val a1 = put("Images/a.jpg", "first".toByteArray()); put("Images/b.jpg", "second".toByteArray())
        val a = files("image")
        tick(a, 0); tick(a, 1)
        a.v<View>(R.id.ivRestore).performClick(); idle(0)
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "CloudBackup/Images")
        // Each ticked file lands under Downloads/CloudBackup/Images with its exact bytes.
        assertEquals(listOf("first", "second"), listOf("a.jpg", "b.jpg").map { File(dir, it).readText() })
        // Restore copies: the cloud-side file is left in place.
        assertTrue(a1.exists())
        assertTrue(dialogTexts().containsAll(listOf("100%", "File Downloaded Successfully.")))
        // single() requires exactly one notification, whose state shows the download title and
        // 100% progress.
        val n = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Downloading files from cloud ...", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(100, n.extras.getInt(Notification.EXTRA_PROGRESS))
    }

    @Test
    fun deleteAsksThenRemovesOnlyTheTickedFiles() {
        val a1 = put("Images/a.jpg"); val b1 = put("Images/b.jpg")
        val a = files("image")
        tick(a, 0)
        a.v<View>(R.id.ivDelete).performClick()
        // Cancel in the confirm dialog deletes nothing.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancelDialog).performClick(); idle(0)
        assertTrue(a1.exists() && b1.exists())
        a.v<View>(R.id.ivDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDeleteDialog).performClick(); idle(0)
        assertFalse(a1.exists())
        // Only the ticked file, a.jpg, is removed.
        assertTrue(b1.exists())
        assertTrue(dialogTexts().containsAll(listOf("100%", "Files Deleted Successfully.")))
    }

    @Test
    fun aFailedDeleteSaysSoAndCancelClosesTheSheet() {
        val a1 = put("Images/a.jpg")
        val a = files("image")
        tick(a, 0)
        // Signing out after ticking makes the delete itself fail.
        signOut()
        a.v<View>(R.id.ivDelete).performClick()
        // No idle follows this click: the failure text is expected in the dialog right away.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDeleteDialog).performClick()
        assertTrue(a1.exists())
        assertTrue(dialogTexts().toString(), "Not all files could be deleted." in dialogTexts())
        // The latest dialog is now the result sheet, and its cancel button must close it.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.cancel).performClick()
        assertFalse(sheet.isShowing)
    }
}
