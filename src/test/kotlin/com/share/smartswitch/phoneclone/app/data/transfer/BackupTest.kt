/*
 * Drives FileManagerActivity under Robolectric. setUp registers the Media provider under the
 * "media" authority, resets the static AuthAppUtils quota and queue, and signs in. Each test then
 * writes files with add, opens the screen with open, and ticks rows through the four tab
 * RecyclerViews. Tests that back up press send and confirm through backup. Results are read from
 * the per-tab count texts, toasts, dialogs, started activities, the static transfer queue and the
 * copies under the cloud directory. Because add gives each new row an older date_added, every list
 * is expected in the order the files were added.
 */
package com.share.smartswitch.phoneclone.app.data.transfer

import android.app.Activity
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.share.smartswitch.phoneclone.app.data.transfer.activities.AwsTransferActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.FileManagerActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.MainActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.SubscribeActivity
import com.share.smartswitch.phoneclone.app.data.transfer.fragments.FileFragment
import com.share.smartswitch.phoneclone.app.data.transfer.fragments.ImagesFragment
import com.share.smartswitch.phoneclone.app.data.transfer.fragments.MusicFragment
import com.share.smartswitch.phoneclone.app.data.transfer.fragments.VideosFragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

/** Phone storage and backup: MediaStore rows of files the test made, selection, and the upload to cloud storage. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    /** The phone's media database: answers the MediaStore queries the fragments make, over the rows a test adds. */
    class Media : ContentProvider() {
        /**
         * One array per file, in COLS order. add appends rows, and a test may remove rows after
         * the screen has loaded to change what later queries return.
         */
        val rows = ArrayList<Array<Any?>>()
        /**
         * URIs queried on the main looper; the off-main-thread test expects this to stay empty.
         */
        val onMain = ArrayList<Uri>()
        override fun onCreate() = true
        /**
         * Filters rows by URI and selection, then builds a cursor with only the requested columns,
         * newest date_added first.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): MatrixCursor {
            if (Looper.myLooper() == Looper.getMainLooper()) onMain.add(uri)
            val kind = mapOf("images" to 1, "video" to 3)[uri.pathSegments[1]]
            // Each media_type!=N clause excludes type N, so "media_type!=1 AND media_type!=3"
            // gives [1, 3]. Only one digit is read per clause.
            val off = Regex("media_type!=(\\d)").findAll(selection ?: "").map { it.groupValues[1].toInt() }.toList()
            // A numeric last segment, as in .../media/7, narrows the result to the row with _id 7.
            // A path ending in .../media gives null and keeps all rows.
            val id = uri.lastPathSegment!!.toLongOrNull()
            // A null projection returns every column in COLS order.
            val cols = projection ?: COLS
            return MatrixCursor(cols).apply {
                // Each projected column is found by its index in COLS, so a projection may only
                // name COLS entries. For any other name indexOf returns -1 and the row lookup
                // throws.
                rows.filter { (kind == null || it[3] == kind) && it[3] !in off && (id == null || it[0] == id) }
                    .sortedByDescending { it[4] as Long }.forEach { r -> addRow(cols.map { r[COLS.indexOf(it)] }) }
            }
        }
        /**
         * Writes and type lookups do nothing, because the screen under test only queries.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private lateinit var media: Media
    private val app get() = Screens.app
    /**
     * Directory the backup tests read uploaded copies from: files/s3/protected/ plus the signed-in
     * identity id, which is read again on each access.
     */
    private val cloud get() = File(app.filesDir, "s3/protected/" + AWSMobileClient.getInstance().getIdentityId())

    @Before
    fun setUp() {
        // Creating the provider under authority "media" makes the MediaStore URIs the fragments
        // query resolve to it.
        media = Robolectric.buildContentProvider(Media::class.java).create("media").get()
        // These AuthAppUtils fields are static and outlive each test. So every test starts with an
        // empty queue, a 50,000,000,000-byte quota with nothing used, and no notification builder.
        AuthAppUtils.transferedListToCloudNew.clear()
        AuthAppUtils.TOTAL_SIZE = 50000000000L
        AuthAppUtils.USED_SPACE_IN_BYTES = 0
        FileUploadNotification.builder = null
        Utility.setPackageStatus(app, "basic")
        // Sign-in comes first, because the identity id saved next is read from AWSMobileClient.
        Screens.signInToCognito("user-1")
        Utility.saveCognitoIdentityId(app, AWSMobileClient.getInstance().getIdentityId())
    }

    /** A file on the phone of [size] bytes (sparse past its name) and its MediaStore row. */
    private fun add(name: String, type: Int, size: Long = 100): File {
        // Files go under external storage in Phone/, the bucket that each row names.
        val file = File(Environment.getExternalStorageDirectory(), "Phone/$name").apply { parentFile!!.mkdirs() }
        // The name becomes the content and setLength pads the file to size, so a 75,428,800-byte
        // video costs little disk. Uploads are later compared with readText. A size smaller than
        // the name would cut the name short.
        RandomAccessFile(file, "rw").use { it.write(name.toByteArray()); it.setLength(size) }
        // Ids run 1, 2, 3 in add order, and date_added is 1,700,000,000 minus the id. The first
        // file is therefore the newest, and the provider's descending sort lists files in add
        // order.
        val id = media.rows.size + 1L
        media.rows.add(arrayOf(id, file.path, size, type, 1700000000L - id, name, name, "Phone", null))
        return file
    }

    private fun open(type: String = "Images"): FileManagerActivity {
        // The file_type extra picks the tab the screen opens on; "Images" is the default.
        val activity = Screens.start(Intent(app, FileManagerActivity::class.java).putExtra("file_type", type)) as FileManagerActivity
        // All four tabs load together, so open waits until every progress loader is gone. It then
        // idles a little longer for work posted after that.
        until { tabs(activity).all { it.view!!.findViewById<View>(loader(it)).visibility == View.GONE } }
        Thread.sleep(300)
        Screens.idle(100)
        return activity
    }

    /**
     * Fragments in the order Images, Music, Videos, File, which the tests' destructuring depends
     * on; first throws if any one is missing.
     */
    private fun tabs(a: FileManagerActivity): List<Fragment> = listOf(ImagesFragment::class.java, MusicFragment::class.java,
        VideosFragment::class.java, FileFragment::class.java).map { c -> a.supportFragmentManager.fragments.first { c.isInstance(it) } }

    private fun loader(f: Fragment) = when (f) {
        is ImagesFragment -> R.id.imagesProgressLoader
        is MusicFragment -> R.id.musicProgressLoader
        is VideosFragment -> R.id.videosProgressLoader
        else -> R.id.filesProgressLoader
    }

    private fun until(done: () -> Boolean) {
        // Runs at most 300 rounds of a 50 ms idle, a check and a 20 ms sleep, then fails with
        // "timed out".
        repeat(300) { Screens.idle(50); if (done()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    /**
     * Images and videos both use the galleryGridView id, each inside its own fragment view.
     */
    private fun recycler(f: Fragment) = f.requireView().findViewById<RecyclerView>(when (f) {
        is MusicFragment -> R.id.music_recycler
        is FileFragment -> R.id.files_recycler
        else -> R.id.galleryGridView
    })

    private fun item(f: Fragment, position: Int): View {
        // Scrolling first binds the row's view holder; a row far off screen would have none, and
        // the !! would throw.
        recycler(f).scrollToPosition(position)
        Screens.idle(100)
        return recycler(f).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Videos reuse the imagecheckbox id that images use.
     */
    private fun tick(f: Fragment, position: Int) = item(f, position).findViewById<CheckBox>(
        when (f) { is MusicFragment -> R.id.music_check; is FileFragment -> R.id.file_check; else -> R.id.imagecheckbox }).performClick()

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    /**
     * The first text in each row is taken as its name, with every row scrolled into view in turn.
     */
    private fun names(f: Fragment) = (0 until recycler(f).adapter!!.itemCount).map { Screens.texts(item(f, it)).first() }

    /** Send, the ad wait (no ad loads), then yes on the confirm sheet: the transfer screen the app opens. */
    private fun backup(activity: FileManagerActivity): Activity {
        // Send, then 3800 ms of idling for the ad wait. The confirm sheet is the latest dialog,
        // and after its yes button the transfer screen must start within 3000 ms.
        activity.findViewById<View>(R.id.btn_send).performClick()
        Screens.idle(3800)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnyes).performClick()
        return Screens.next(3000)!!
    }

    /**
     * Checks the size and type rules of each tab, and that "Docs" opens on the Files tab.
     */
    @Test
    fun listsEachCategoryByItsRulesAndOpensOnTheNamedTab() {
        add("a.jpg", 1)
        // Each pair of sizes is one byte apart on either side of a limit: of the 75,428,800- and
        // 75,428,801-byte videos, only one may be listed.
        add("v1.mp4", 3, 75428800); add("v2.mp4", 3, 75428801)
        // Only s1.mp3, at 40,728,640 bytes, may show. s2.mp3, one byte larger, and the 100-byte
        // s3.wav must not.
        add("s1.mp3", 2, 40728640); add("s2.mp3", 2, 40728641); add("s3.wav", 2)
        // d.pdf at 30,728,639 bytes is listed but e.pdf at 30,728,640 is not; f.doc and g.ppt are
        // listed, k.txt is not.
        add("d.pdf", 0, 30728639); add("e.pdf", 0, 30728640); add("f.doc", 0); add("g.ppt", 0); add("k.txt", 0)
        // h.zip at 70,728,639 bytes and i.rar are listed, j.zip at 70,728,640 is not. The expected
        // list follows add order.
        add("h.zip", 0, 70728639); add("i.rar", 0); add("j.zip", 0, 70728640)
        val activity = open("Docs")
        val tabLayout = activity.findViewById<TabLayout>(R.id.tabCategoryPhone)
        assertEquals("Files", tabLayout.getTabAt(tabLayout.selectedTabPosition)!!.text)
        val (images, music, videos, files) = tabs(activity)
        assertEquals(1, recycler(images).adapter!!.itemCount)
        assertEquals(listOf("s1.mp3"), names(music))
        assertEquals(1, recycler(videos).adapter!!.itemCount)
        assertEquals(listOf("d.pdf", "f.doc", "g.ppt", "h.zip", "i.rar"), names(files))
    }

    /**
     * With no rows, each tab shows its empty view, and images and videos both use no_item. Send
     * then only toasts: 8000 ms, well past the 3800 ms ad wait, opens no dialog and no activity.
     */
    @Test
    fun nothingOnThePhoneShowsEmptyTabsAndSendAsksForASelection() {
        val activity = open("Videos")
        val tabLayout = activity.findViewById<TabLayout>(R.id.tabCategoryPhone)
        assertEquals("Video", tabLayout.getTabAt(tabLayout.selectedTabPosition)!!.text)
        val empty = listOf(R.id.no_item, R.id.no_item_all_music, R.id.no_item, R.id.not_found)
        tabs(activity).forEachIndexed { i, f -> assertEquals(View.VISIBLE, f.requireView().findViewById<View>(empty[i]).visibility) }
        activity.findViewById<View>(R.id.btn_send).performClick()
        Screens.idle(8000)
        assertEquals("Please select files to upload.", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * For each tab, in order: tick row 0 for a count of 1, click row 1 for 2, untick row 0 for 1,
     * untick row 1 for 0, click the select-all row for 2, then click the select-all box for 0.
     */
    @Test
    fun tickingTilesAndSelectAllCountWhatIsReadyToBackup() {
        add("a.jpg", 1); add("b.jpg", 1); add("s.mp3", 2); add("t.mp3", 2); add("v.mp4", 3); add("w.mp4", 3)
        add("d.pdf", 0); add("e.doc", 0)
        val activity = open()
        val ids = listOf(
            listOf(R.id.tv_selectedfileImages, R.id.checkboxLinearLayoutImages, R.id.checkboxText, R.id.imagecheckbox),
            listOf(R.id.tv_selectedfileMusic, R.id.checkboxLinearLayout, R.id.checkboxTextMusic, R.id.music_check),
            listOf(R.id.tv_selectedfileVideos, R.id.checkboxLinearLayoutVideos, R.id.checkboxTextVideos, R.id.imagecheckbox),
            listOf(R.id.tv_selectedfileFiles, R.id.checkboxLinearLayoutFiles, R.id.checkboxTextFiles, R.id.file_check))
        tabs(activity).zip(listOf("Images", "Audios", "Videos", "Files")).forEachIndexed { i, (f, label) ->
            val (count, allRow, allBox, box) = ids[i]
            fun checked(p: Int) = item(f, p).findViewById<CheckBox>(box).isChecked
            tick(f, 0)
            assertEquals("1 $label ready to backup.", text(f, count))
            // Image and video tiles are clicked on bucket_image; music and file rows have none, so
            // the whole row is clicked.
            item(f, 1).let { it.findViewById<View>(R.id.bucket_image) ?: it }.performClick()
            assertEquals("2 $label ready to backup.", text(f, count))
            tick(f, 0)
            assertEquals("1 $label ready to backup.", text(f, count))
            assertEquals(listOf(false, true), listOf(checked(0), checked(1)))
            // The state here is [false, true], and ticking row 1 clears it to nothing, so the
            // select-all row then selects both.
            tick(f, 1)
            f.requireView().findViewById<View>(allRow).performClick()
            assertEquals("2 $label ready to backup.", text(f, count))
            assertEquals(listOf(true, true), listOf(checked(0), checked(1)))
            f.requireView().findViewById<View>(allBox).performClick()
            assertEquals("0 $label ready to backup.", text(f, count))
            assertEquals(listOf(false, false), listOf(checked(0), checked(1)))
        }
        // Nothing is selected at this point, so send only toasts.
        activity.findViewById<View>(R.id.btn_send).performClick()
        assertEquals("Please select files to upload.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * One image and one song, from two tabs, form a batch of 2. The copies must land in the Images
     * and Music folders under the cloud directory with the content add wrote. No notification may
     * remain, the files sheet must list both names, and EXIT followed by yes returns to
     * MainActivity.
     */
    @Test
    fun backupOfTwoFilesLandsInCloudStorage() {
        val image = add("a.jpg", 1); val song = add("s.mp3", 2)
        val activity = open()
        val (images, music) = tabs(activity)
        tick(images, 0); tick(music, 0)
        val transfer = backup(activity)
        assertTrue(transfer is AwsTransferActivity)
        assertEquals("Backup Files 2/2", transfer.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("EXIT", transfer.findViewById<TextView>(R.id.ivCloseBottom).text.toString())
        assertEquals("All files are successfully uploaded to cloud.", ShadowToast.getTextOfLatestToast())
        assertEquals(image.readText(), File(cloud, "Images/a.jpg").readText())
        assertEquals(song.readText(), File(cloud, "Music/s.mp3").readText())
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).size())
        transfer.findViewById<View>(R.id.viewFilesBtn).performClick()
        Screens.idle(500)
        val sheet = Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(sheet.toString(), sheet.containsAll(listOf("a.jpg", "s.mp3")))
        transfer.findViewById<View>(R.id.ivCloseBottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * b.jpg is deleted after it is ticked, so its row stays listed but the file is missing at
     * upload. Only a.jpg arrives, and the title reads 1/2.
     */
    @Test
    fun aFileGoneBeforeItsUploadEndsTheBatchWithAFailure() {
        add("a.jpg", 1); val gone = add("b.jpg", 1)
        val activity = open()
        tick(tabs(activity)[0], 0); tick(tabs(activity)[0], 1)
        gone.delete()
        val transfer = backup(activity)
        assertEquals("Backup Files 1/2", transfer.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).size())
        assertTrue(File(cloud, "Images/a.jpg").isFile)
        assertEquals("Some files could not be uploaded.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Checks the quota twice: first a batch larger than the space left is refused, then a plan
     * that is already full opens SubscribeActivity.
     */
    @Test
    fun aBatchOverTheSpaceLeftIsRefusedAndAFullPlanLeadsToSubscribe() {
        add("a.jpg", 1, 200)
        // A sparse old.mp4 of 49,999,999,900 bytes leaves 100 of the 50,000,000,000-byte quota.
        // The 200-byte a.jpg does not fit, so nothing uploads and no screen opens.
        File(cloud, "Videos/old.mp4").apply { parentFile!!.mkdirs() }.let { RandomAccessFile(it, "rw").use { f -> f.setLength(50000000000L - 100) } }
        var activity = open()
        tick(tabs(activity)[0], 0)
        backup(activity)
        assertEquals("Limit exceeded. You are uploading data higher than your subscribed package.", ShadowToast.getTextOfLatestToast())
        assertFalse(File(cloud, "Images").exists())
        assertNull(shadowOf(app).nextStartedActivity)

        // At 50,000,000,001 bytes the quota is already exceeded, which brings the full-plan
        // message and opens SubscribeActivity.
        RandomAccessFile(File(cloud, "Videos/old.mp4"), "rw").use { it.setLength(50000000001L) }
        // The static queue outlives the first screen, so it is emptied before the second open.
        AuthAppUtils.transferedListToCloudNew.clear()
        activity = open()
        tick(tabs(activity)[0], 0)
        backup(activity)
        assertEquals("Limit exceeded. Your upload data limit is full. please subscribe to higher package.", ShadowToast.getTextOfLatestToast())
        assertEquals(SubscribeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(File(cloud, "Images").exists())
    }

    /**
     * Select-all rows, in the same order as tabs.
     */
    private val selectAll = listOf(R.id.checkboxLinearLayoutImages, R.id.checkboxLinearLayout, R.id.checkboxLinearLayoutVideos, R.id.checkboxLinearLayoutFiles)
    private val queued get() = AuthAppUtils.transferedListToCloudNew.map { it.path }

    /**
     * On each tab, a single pick followed by select-all must queue every row's path exactly once.
     * Comparing the sorted lists with all the rows' paths catches any duplicate.
     */
    @Test
    fun selectAllAfterSinglePicksQueuesEachFileOnce() {
        add("a.jpg", 1); add("b.jpg", 1); add("s.mp3", 2); add("t.mp3", 2); add("v.mp4", 3); add("w.mp4", 3)
        add("d.pdf", 0); add("e.doc", 0)
        val activity = open()
        tabs(activity).forEachIndexed { i, f -> tick(f, 0); f.requireView().findViewById<View>(selectAll[i]).performClick() }
        assertEquals(media.rows.map { it[1] }.sortedBy { "$it" }, activity.mPathsList.map { it.path }.sorted())
        assertEquals(activity.mPathsList.map { it.path }.sorted(), queued.sorted())
        // The selected names and the sending list hold only the Files tab's two documents.
        assertEquals(setOf("d.pdf", "e.doc"), activity.getSelectedfileName().toSet())
        assertEquals(setOf("d.pdf", "e.doc"), activity.get_SendingItemsList().map { it.name }.toSet())
        // A second select-all click on each tab empties all four lists.
        tabs(activity).forEachIndexed { i, f -> f.requireView().findViewById<View>(selectAll[i]).performClick() }
        assertEquals(listOf<Any>(), activity.mPathsList + AuthAppUtils.transferedListToCloudNew + activity.getSelectedfileName() + activity.get_SendingItemsList())
    }

    /**
     * On each tab, select-all and then unticking row 0 gives a count of 1. Clicking select-all
     * again must leave a count of 0 with both boxes clear.
     */
    @Test
    fun deselectAllAfterUncheckingOneRowLeavesNothingSelected() {
        add("a.jpg", 1); add("b.jpg", 1); add("s.mp3", 2); add("t.mp3", 2); add("v.mp4", 3); add("w.mp4", 3)
        add("d.pdf", 0); add("e.doc", 0)
        val activity = open()
        val counts = listOf(R.id.tv_selectedfileImages, R.id.tv_selectedfileMusic, R.id.tv_selectedfileVideos, R.id.tv_selectedfileFiles)
        val boxes = listOf(R.id.imagecheckbox, R.id.music_check, R.id.imagecheckbox, R.id.file_check)
        tabs(activity).zip(listOf("Images", "Audios", "Videos", "Files")).forEachIndexed { i, (f, label) ->
            fun checked() = (0..1).map { item(f, it).findViewById<CheckBox>(boxes[i]).isChecked }
            f.requireView().findViewById<View>(selectAll[i]).performClick()
            tick(f, 0)
            assertEquals("1 $label ready to backup.", text(f, counts[i]))
            assertEquals(listOf(false, true), checked())
            f.requireView().findViewById<View>(selectAll[i]).performClick()
            assertEquals("0 $label ready to backup.", text(f, counts[i]))
            assertEquals(listOf(false, false), checked())
        }
        assertEquals(listOf<Any>(), activity.mPathsList + AuthAppUtils.transferedListToCloudNew + activity.getSelectedfileName())
    }

    /**
     * Every row except a.jpg's is removed after the lists are built, so most of the ticked rows no
     * longer have a MediaStore row.
     */
    @Test
    fun aRowGoneFromTheMediaStoreQueuesNoOtherFile() {
        val a = add("a.jpg", 1); add("b.jpg", 1); add("s.mp3", 2); add("v.mp4", 3); add("d.pdf", 0)
        val activity = open()
        media.rows.removeAll { it[5] != "a.jpg" }
        val (images, music, videos, files) = tabs(activity)
        tick(images, 0); tick(images, 1); tick(music, 0); tick(videos, 0); tick(files, 0)
        assertEquals("2 Images ready to backup.", text(images, R.id.tv_selectedfileImages))
        assertEquals("1 Videos ready to backup.", text(videos, R.id.tv_selectedfileVideos))
        // All five ticks still queue, and a.jpg's path appears once, so no missing row resolves to
        // the one that remains.
        assertEquals(5, queued.size)
        assertEquals(listOf(a.path), queued.filter { it == a.path })
    }

    /**
     * Here the first file ticked is the one deleted, so the failure comes before the last success.
     * The batch must still end at 1/2, with EXIT shown and the loader hidden.
     */
    @Test
    fun aFailureBeforeTheLastSuccessIsReportedAndEndsTheLoading() {
        val gone = add("a.jpg", 1); add("b.jpg", 1)
        val activity = open()
        tick(tabs(activity)[0], 0); tick(tabs(activity)[0], 1)
        gone.delete()
        val transfer = backup(activity)
        assertEquals("Backup Files 1/2", transfer.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("EXIT", transfer.findViewById<TextView>(R.id.ivCloseBottom).text.toString())
        assertEquals(View.INVISIBLE, transfer.findViewById<View>(R.id.squeezLoader).visibility)
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).size())
        assertEquals("Some files could not be uploaded.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * One file of each kind gives each tab one item, and no query may run on the main looper.
     */
    @Test
    fun thePhonesMediaIsReadOffTheMainThread() {
        add("a.jpg", 1); add("s.mp3", 2); add("v.mp4", 3); add("d.pdf", 0)
        val activity = open()
        assertEquals(listOf(1, 1, 1, 1), tabs(activity).map { recycler(it).adapter!!.itemCount })
        assertEquals(listOf<Uri>(), media.onMain)
    }

    /**
     * The activity is recreated right after send. Once the 3800 ms wait passes, no
     * BottomSheetDialog may show from either the old instance or the new one.
     */
    @Test
    fun aScreenRecreatedDuringTheAdWaitOpensNoConfirmSheet() {
        add("a.jpg", 1)
        val activity = open()
        tick(tabs(activity)[0], 0)
        activity.findViewById<View>(R.id.btn_send).performClick()
        activity.recreate()
        Screens.idle(3800)
        assertTrue(ShadowDialog.getShownDialogs().none { it is BottomSheetDialog })
    }

    companion object {
        /**
         * Column order of every row array. media_type uses MediaStore's codes: 0 none, 1 image, 2
         * audio, 3 video.
         */
        val COLS = arrayOf("_id", "_data", "_size", "media_type", "date_added", "title", "_display_name", "bucket_display_name", "mime_type")
    }
}
