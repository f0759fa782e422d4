/*
 * Checks the outcomes of the subscription screen under Robolectric. Each test stores a plan
 * through Utility and opens SubscribeActivity through subscribe. It then reads back the stored
 * plan, the latest toast, the next activity started on the application, and the messages logged
 * under the BillingConnector tag.
 */
package com.share.smartswitch.phoneclone.app.data.transfer

import android.content.Intent
import android.view.View
import com.share.smartswitch.phoneclone.app.data.transfer.activities.MainActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.SubscribeActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility
import games.moisoni.google_iab.BillingConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscribeTest {
    private val app get() = Screens.app

    /**
     * A plan button is clicked only when pick is given; otherwise the screen's default choice is
     * bought. idle(0) lets posted billing answers run before the test inspects anything.
     */
    private fun subscribe(plan: String, pick: Int? = null): SubscribeActivity {
        Utility.setPackageStatus(app, plan)
        val activity = Screens.start(Intent(app, SubscribeActivity::class.java)) as SubscribeActivity
        if (pick != null) activity.findViewById<View>(pick).performClick()
        activity.findViewById<View>(R.id.select_subscription).performClick()
        Screens.idle(0)
        return activity
    }

    private fun billingLog() = ShadowLog.getLogsForTag("BillingConnector").joinToString("\n") { it.msg }

    @Test
    fun approvedPurchaseStoresClassicAndOpensHome() {
        // Only the classic gold product is approved, so classic can end up stored only if the
        // default choice buys that product.
        BillingConnector.approvePurchaseForTest("cloud.backup.classicgold")
        subscribe("basic")
        assertEquals("classic", Utility.getPackageStatus(app))
        assertEquals("Classic Package Subscribed.", ShadowToast.getTextOfLatestToast())
        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun unpaidAnswerLeavesThePlan() {
        val activity = subscribe("basic", R.id.premium_btn)
        // The premium product was never approved, so billing logs it as not bought, and the plan,
        // the screen and the next activity stay as they were.
        assertTrue(billingLog().contains("cloud.backup.classicpremium was not bought"))
        assertEquals("basic", Utility.getPackageStatus(app))
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun storedClassicShowsHowToCancelInsteadOfBuying() {
        val activity = subscribe("classic")
        // With classic already stored, the screen shows cancel instructions and never starts a
        // classicgold purchase.
        assertTrue(Screens.texts(activity.window.decorView)
            .contains("Tap Play Store > Subscriptions and cancel the subscription to upgrade package."))
        assertFalse(billingLog().contains("cloud.backup.classicgold"))
        assertEquals("classic", Utility.getPackageStatus(app))
    }
}
