/*
 * Checks that generated R ids resolve to the expected names in the loaded resources, across
 * layouts, ids, strings, drawables, animations, styles and library attributes, and that every
 * layout inflates under the app theme.
 */
package com.share.smartswitch.phoneclone.app.data.transfer

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ids of the committed R.java files are the ids of the resources.ap_ that Robolectric loads. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    @Test
    fun committedIdsAreTheIdsOfTheLoadedApk() {
        val res = RuntimeEnvironment.getApplication().resources
        // substringAfter(':') drops the package prefix, so only type and entry name are compared.
        assertEquals("layout/activity_get_staretd", res.getResourceName(R.layout.activity_get_staretd).substringAfter(':'))
        assertEquals("btnGetStarted", res.getResourceEntryName(R.id.btnGetStarted))
        assertEquals("Get Started", res.getString(R.string.get_started))
        assertEquals("drawable/ic_guest_user", res.getResourceName(R.drawable.ic_guest_user).substringAfter(':'))
        assertEquals("anim/slide_up_splash", res.getResourceName(R.anim.slide_up_splash).substringAfter(':'))
        assertEquals("style/Theme.bottomDialogBox", res.getResourceName(R.style.Theme_bottomDialogBox).substringAfter(':'))
        assertEquals("attr/cardCornerRadius", res.getResourceName(androidx.cardview.R.attr.cardCornerRadius).substringAfter(':'))
        assertEquals("style/CardView", res.getResourceName(androidx.cardview.R.style.CardView).substringAfter(':'))
    }

    @Test
    fun everyLayoutInflatesWithTheAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CynoNor)
        for (field in R.layout::class.java.fields) {
            // Reads every field of R.layout by reflection; inflating against a FrameLayout parent
            // without attaching gives the root its layout params, and the field name labels a
            // failure.
            assertNotNull(field.name, LayoutInflater.from(context).inflate(field.getInt(null), FrameLayout(context), false))
        }
    }
}
