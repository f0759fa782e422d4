/*
 * Drives the app's opening screens under Robolectric: splash, Get Started, the three-page
 * onboarding, and the hand-off to login or home. Each test first sets up state: the package status
 * through Utility, the finished flag in the OnBoarding preferences, or a Firebase sign-in. It then
 * starts a screen, clicks its button and asks Screens for the next activity. Where a number is
 * passed to next, a null from the shorter wait followed by a hit on the longer one places the
 * screen's delay between the two values.
 */
package com.share.smartswitch.phoneclone.app.data.transfer

import android.content.Context
import android.content.Intent
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import com.share.smartswitch.phoneclone.app.data.transfer.activities.GetStartedActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.LoginActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.share.smartswitch.phoneclone.app.data.transfer.activities.OnBoardingActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.SplashScreenActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = Screens.app
    /**
     * This is false until onboarding writes the flag, and a missing file or key also reads as not
     * finished.
     */
    private fun onboardingFinished() =
        app.getSharedPreferences("OnBoarding", Context.MODE_PRIVATE).getBoolean("finished", false)

    @Test
    fun launcherOpensGetStartedAfterSevenSecondsWithTheBasicPlanStored() {
        val splash = Screens.launch()
        assertTrue(splash is SplashScreenActivity)
        // Nothing may open within 6 000, but GetStarted must appear after 1 500 more, so the
        // launch delay lies between 6 and 7.5 seconds.
        assertNull(Screens.next(6_000))
        // A fresh launch has already stored the basic plan while the splash is still waiting.
        assertEquals("basic", Utility.getPackageStatus(app))
        val getStarted = Screens.next(1_500)
        assertTrue(getStarted is GetStartedActivity)
        assertTrue(splash.isFinishing)
        assertEquals("Get Started", getStarted!!.findViewById<Button>(R.id.btnGetStarted).text.toString())
    }

    @Test
    fun getStartedChoosesOnboardingTheFirstTimeAndLoginAfterwards() {
        Utility.setPackageStatus(app, "basic")
        val first = Screens.start(Intent(app, GetStartedActivity::class.java))
        first.findViewById<Button>(R.id.btnGetStarted).performClick()
        // On the basic plan, the click opens nothing within 1 000 but opens onboarding within 4
        // 000 in all.
        assertNull(Screens.next(1_000))
        val onboarding = Screens.next(3_000)
        assertTrue(onboarding is OnBoardingActivity)
        assertEquals("splash", onboarding!!.intent.getStringExtra("callback"))

        // commit writes at once, so the second Get Started screen sees the flag without waiting on
        // a background write.
        app.getSharedPreferences("OnBoarding", Context.MODE_PRIVATE).edit().putBoolean("finished", true).commit()
        Screens.start(Intent(app, GetStartedActivity::class.java)).findViewById<Button>(R.id.btnGetStarted).performClick()
        assertTrue(Screens.next(4_000) is LoginActivity)
    }

    @Test
    fun aSignedInUserResumesThroughCognitoUnlessTheScreenCameFromLoggingOut() {
        Utility.setPackageStatus(app, "classic")
        app.getSharedPreferences("OnBoarding", Context.MODE_PRIVATE).edit().putBoolean("finished", true).commit()
        FirebaseAuth.getInstance().signInAnonymously()
        try {
            Screens.start(Intent(app, GetStartedActivity::class.java)).findViewById<Button>(R.id.btnGetStarted).performClick()
            assertTrue(Screens.next() is MainActivity)
            // With IsFromMainScreen set, the same signed-in state must lead to Login instead of
            // Main.
            Screens.start(Intent(app, GetStartedActivity::class.java).putExtra("IsFromMainScreen", true))
                .findViewById<Button>(R.id.btnGetStarted).performClick()
            assertTrue(Screens.next() is LoginActivity)
        } finally {
            // FirebaseAuth.getInstance returns one shared object, so signing out here keeps this
            // user out of later tests.
            FirebaseAuth.getInstance().signOut()
        }
    }

    @Test
    fun aRejectedTokenClosesTheProgressWithAServerError() {
        val getStarted = Screens.start(Intent(app, GetStartedActivity::class.java)) as GetStartedActivity
        // The test expects a malformed token to end on the error path: progress dialog closed,
        // server-error toast shown, and no next screen.
        getStarted.fetchAuthStatusCognito("not-a-token")
        Screens.idle(0)
        assertFalse(getStarted.dialogBaseAct.isShowing)
        assertEquals(app.getString(R.string.server_error), ShadowToast.getTextOfLatestToast())
        assertNull(Screens.next())
    }

    @Test
    fun nextWalksTheThreePagesThenRecordsOnboardingAndOpensLogin() {
        Utility.setPackageStatus(app, "classic")
        val onboarding = Screens.start(Intent(app, OnBoardingActivity::class.java).putExtra("callback", "splash"))
        val pager = onboarding.findViewById<ViewPager2>(R.id.viewpager)
        val next = onboarding.findViewById<Button>(R.id.buttonNext)
        assertEquals(3, pager.adapter!!.itemCount)
        // Each click before the last page moves the pager on by one. On page 2 the button reads
        // Get Started, and the next click records the flag and opens Login.
        next.performClick()
        assertEquals(1, pager.currentItem)
        next.performClick()
        assertEquals(2, pager.currentItem)
        assertEquals("Get Started", next.text.toString())
        assertFalse(onboardingFinished())
        next.performClick()
        assertTrue(onboardingFinished())
        assertTrue(Screens.next() is LoginActivity)
    }

    @Test
    fun skipForABasicUserOpensLoginAfterTheAdWait() {
        Utility.setPackageStatus(app, "basic")
        val onboarding = Screens.start(Intent(app, OnBoardingActivity::class.java).putExtra("callback", "splash"))
        onboarding.findViewById<android.view.View>(R.id.skipBtn).performClick()
        // Skip records the flag at once, but on the basic plan Login opens only between 1 and 4
        // seconds later.
        assertTrue(onboardingFinished())
        assertNull(Screens.next(1_000))
        assertTrue(Screens.next(3_000) is LoginActivity)
    }
}
