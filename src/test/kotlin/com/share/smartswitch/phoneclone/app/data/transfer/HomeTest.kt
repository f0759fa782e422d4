/*
 * Drives the home screen, built through Robolectric with a stored plan and user name, and checks
 * what each plan shows and where each control leads. reset turns on every static Boolean of
 * AuthAppUtils by reflection, zeroes TOTAL_SIZE and signs out of Firebase, so each test starts
 * from the same state. home then stores plan and name before the activity is created, since the
 * screen shows them once started. Results are read from started intents, visible texts, dialogs,
 * drawables and shadow state, and the clock moves through Screens.idle. On the basic plan most
 * buttons start nothing until 3800 ms pass.
 */
package com.share.smartswitch.phoneclone.app.data.transfer

import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.share.smartswitch.phoneclone.app.data.transfer.activities.CloudDetailsActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.FileManagerActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.GetStartedActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.MainActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.ProfileActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.SubscribeActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = Screens.app

    @Before
    fun reset() {
        // Covers private fields too, through isAccessible, but only fields of type boolean; with
        // every such flag true, the flag-gated delays show up in these tests.
        AuthAppUtils::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Boolean::class.java }
            .forEach { it.isAccessible = true; it.setBoolean(null, true) }
        // Home sets this from the plan when online, 50,000,000,000 for basic and 200,000,000,000
        // for premium; the offline test expects it to stay 0.
        AuthAppUtils.TOTAL_SIZE = 0
        FirebaseAuth.getInstance().signOut()
        // Adds an external directory named sdcard to the shadow environment before any screen
        // starts.
        ShadowEnvironment.addExternalDir("sdcard")
    }

    private fun home(plan: String): MainActivity {
        Utility.setPackageStatus(app, plan)
        Utility.saveAppUsername(app, "Ann")
        // setup runs create, start, post-create, resume and visible, so the returned screen is
        // laid out and showing.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Pops the next recorded start, or null when none is left; every call consumes one.
     */
    private fun started() = shadowOf(app).nextStartedActivity
    /**
     * Thirty steps of 16 ms, about 480 ms, each followed by computeScroll so the drawer's settle
     * animation advances to its end.
     */
    private fun DrawerLayout.frames() = repeat(30) { Screens.idle(16); computeScroll() }
    private fun dialogTexts() = Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView)
    /**
     * Sets the all-files-access app op for this package's uid; MODE_ALLOWED or MODE_DEFAULT
     * decides which path the phone photos button takes in these tests.
     */
    private fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, mode)

    @Test
    fun basicHomeShowsTheUserThePlanAndTheDrawer() {
        val a = home("basic")
        val texts = Screens.texts(a.window.decorView)
        assertTrue(texts.toString(), "Welcome Ann !!!" in texts && "50 GB Space" in texts)
        assertEquals(50_000_000_000L, AuthAppUtils.TOTAL_SIZE)
        Screens.idle(100)
        // On basic the banner is INVISIBLE after 100 ms; premium hides it with GONE instead.
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.adViewMain).visibility)

        val drawer = a.findViewById<DrawerLayout>(R.id.drawer_layout)
        val label = a.findViewById<TextView>(R.id.label)
        a.click(R.id.drawerBtn)
        drawer.frames()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals("version 3.2" to View.VISIBLE, label.text.toString() to label.visibility)
        a.click(R.id.drawerBtn)
        drawer.frames()
        assertTrue(!drawer.isDrawerOpen(GravityCompat.START))

        a.click(R.id.shareApp_Btn)
        // Share goes through a chooser, so the text is read from the wrapped EXTRA_INTENT.
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=${app.packageName}"))
        a.click(R.id.rateUs_Btn)
        // With activity checks off, the market intent is recorded even though nothing resolves it.
        assertEquals("market://details?id=${app.packageName}", started().dataString)
        val web = Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}")
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // Now an unresolvable start throws, and only the web intent has a resolver, so the next
        // click must fall back to it; checks are turned off again afterwards.
        shadowOf(app).checkActivities(true)
        a.click(R.id.rateUs_Btn)
        assertEquals(web, started().data)
        shadowOf(app).checkActivities(false)

        a.click(R.id.privacy_policy_btn)
        assertTrue(ShadowDialog.getLatestDialog() is BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing)
        a.click(R.id.exitBtn)
        // The exit dialog is expected only after 3500 ms.
        Screens.idle(3500)
        assertTrue(app.getString(R.string.do_you_want_to_exit) in dialogTexts())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnyes).performClick()
        // Yes starts the launcher, seen as an intent with the home category.
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun premiumHomeHasMoreSpaceTheUsersPictureNoBannerAndBackAsksToExit() {
        val pic = java.io.File(app.filesDir, "me.png")
        // Copies a drawable's raw bytes to a file so the picture is loaded from a file Uri.
        app.resources.openRawResource(R.drawable.ic_icon_images).use { i -> pic.outputStream().use { i.copyTo(it) } }
        Utility.setUsernameProfilePicUrl(app, Uri.fromFile(pic).toString())
        val a = home("premium")
        val picture = a.findViewById<ImageView>(R.id.ivProfileHome)
        // Polls up to 101 times while the placeholder is still shown: the sleep lets work on other
        // threads finish and the idle runs what they post back to the main looper.
        for (i in 0..100) if (shadowOf(picture.drawable).createdFromResId == R.drawable.ic_guest_user) { Thread.sleep(50); Screens.idle(10) }
        assertTrue(shadowOf(picture.drawable).createdFromResId != R.drawable.ic_guest_user)
        assertTrue("200 GB Space" in Screens.texts(a.window.decorView))
        assertEquals(200_000_000_000L, AuthAppUtils.TOTAL_SIZE)
        assertEquals(View.GONE, a.findViewById<View>(R.id.adViewMain).visibility)
        // Back opens the exit dialog at once, with no clock moved.
        a.onBackPressed()
        assertTrue(app.getString(R.string.do_you_want_to_exit) in dialogTexts())
    }

    @Test
    fun eachButtonOpensItsScreenAndBasicWaitsForTheAd() {
        shadowOf(app).grantPermissions(READ_MEDIA_AUDIO, READ_MEDIA_VIDEO, READ_MEDIA_IMAGES)
        // Media permissions granted and all-files access allowed, so the phone photos button goes
        // straight to the file manager.
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        for (plan in listOf("premium", "basic")) {
            val a = home(plan)
            for ((id, screen) in listOf(R.id.premium_btn to SubscribeActivity::class, R.id.upgrade_plan_btn to SubscribeActivity::class,
                R.id.buyPremiumFragment_BtnMain to SubscribeActivity::class, R.id.ivProfile to ProfileActivity::class,
                R.id.profileRelativeLayout to ProfileActivity::class, R.id.cloudStorageLayoutBtn to CloudDetailsActivity::class,
                R.id.view_details_btn to CloudDetailsActivity::class, R.id.phonePhotosBtn to FileManagerActivity::class)) {
                a.click(id)
                // On basic every button except buyPremiumFragment_BtnMain starts nothing until the
                // clock moves 3800 ms.
                if (plan == "basic" && id != R.id.buyPremiumFragment_BtnMain) {
                    assertNull(started())
                    Screens.idle(3800)
                }
                val intent = started()
                // The message names plan and button id, so a failure points at the exact pair.
                assertEquals("$plan ${a.resources.getResourceEntryName(id)}", screen.java.name, intent.component!!.className)
                if (screen == FileManagerActivity::class) assertEquals("Images", intent.getStringExtra("file_type"))
            }
        }
    }

    @Test
    fun phoneStorageWithoutPermissionsAsksForThem() {
        for (plan in listOf("premium", "basic")) {
            // Denied again on each pass, since the second half of the loop grants them.
            shadowOf(app).denyPermissions(READ_MEDIA_AUDIO, READ_MEDIA_VIDEO, READ_MEDIA_IMAGES)
            allFilesAccess(AppOpsManager.MODE_DEFAULT)
            val a = home(plan)
            a.click(R.id.phonePhotosBtn)
            assertTrue(app.getString(R.string.permission_v11) in dialogTexts())
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAgreePermissionDialogBox).performClick()
            // Agree requests exactly the three media permissions, in any order.
            assertEquals(setOf(READ_MEDIA_AUDIO, READ_MEDIA_VIDEO, READ_MEDIA_IMAGES),
                shadowOf(a).lastRequestedPermission.requestedPermissions.toSet())
            // Drains any start left by the first click, so the final assertNull sees only the
            // second.
            started()
            shadowOf(app).grantPermissions(READ_MEDIA_AUDIO, READ_MEDIA_VIDEO, READ_MEDIA_IMAGES)
            a.click(R.id.phonePhotosBtn)
            Screens.idle(3800)
            // With media granted but all-files access at its default mode, a dialog is showing
            // after 3800 ms and no screen starts.
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            assertNull(started())
        }
    }

    @Test
    fun deleteAccountForgetsTheUser() {
        FirebaseAuth.getInstance().signInAnonymously()
        Utility.saveCognitoIdentityId(app, "eu-west-1:id")
        Utility.setUsernameProfilePicUrl(app, "https://example.com/p.png")
        val a = home("basic")
        a.click(R.id.deleteAccountBtn)
        // Cancel starts nothing and leaves the stored name.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancelDialog).performClick()
        assertNull(started())
        assertEquals("Ann", Utility.getAppUsername(app))
        a.click(R.id.deleteAccountBtn)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDeleteDialog).performClick()
        val intent = started()
        assertEquals(GetStartedActivity::class.java.name, intent.component!!.className)
        // Delete opens the get-started screen flagged as coming from home and finishes the home
        // screen.
        assertTrue(intent.getBooleanExtra("IsFromMainScreen", false) && a.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // All three cleared values read back as empty strings, not null.
        assertEquals(listOf("", "", ""), listOf(Utility.getCognitoIdentityId(app), Utility.getAppUsername(app), Utility.getUsernameProfilePicUrl(app)))
    }

    @Test
    fun profileShowsTheStoredUser() {
        val a = home("basic")
        a.click(R.id.profileRelativeLayout)
        // next moves the clock 3800 ms and starts the screen the click recorded, which must be the
        // profile.
        val p = Screens.next(3800)!!
        assertTrue(p is ProfileActivity)
        val texts = Screens.texts(p.window.decorView)
        assertTrue(texts.toString(), "Ann" in texts && "Basic Plan: 50 GB" in texts)
        val picture = p.findViewById<ImageView>(R.id.ivProfileRelative).drawable
        // No picture URL is stored in this test, so the guest drawable is shown.
        assertEquals(R.drawable.ic_guest_user, shadowOf(picture).createdFromResId)
        Screens.idle(100)
        assertEquals(View.INVISIBLE, p.findViewById<View>(R.id.banner_ad).visibility)
    }

    @Test
    fun offlineBasicShowsItsSpaceWithoutLoadingBanners() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val a = home("basic")
        assertTrue("50 GB Space" in Screens.texts(a.window.decorView))
        // Offline the space text still shows 50 GB, but TOTAL_SIZE is never set.
        assertEquals(0L to View.INVISIBLE, AuthAppUtils.TOTAL_SIZE to a.findViewById<View>(R.id.adViewMain).visibility)
        a.click(R.id.ivProfile)
        val p = Screens.next(3800)!!
        // The profile banner is GONE offline, against INVISIBLE when online.
        assertEquals(View.GONE, p.findViewById<View>(R.id.banner_ad).visibility)
    }
}
