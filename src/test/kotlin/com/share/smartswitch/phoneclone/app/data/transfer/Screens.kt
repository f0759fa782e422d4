package com.share.smartswitch.phoneclone.app.data.transfer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Plays the host: starts screens as Android would and follows the ones the app opens. */
object Screens {
    /**
     * A getter, so each test gets the application Robolectric created for it.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** The manifest's launcher activity, started by its launch intent. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(intent: Intent): Activity {
        // Only explicit intents work: an intent with no component fails on the !!.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Moves the clock on by [millis] and returns the next screen the app started, started in turn, or null. */
    fun next(millis: Long = 0): Activity? {
        // The clock moves first, so a start posted with a delay of up to [millis] is seen.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)
        val intent = shadowOf(app).nextStartedActivity ?: return null
        return start(intent)
    }

    /** The texts a user sees on a screen. */
    fun texts(view: View): List<String> = when {
        // GONE and INVISIBLE subtrees add nothing, since the user cannot see them.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, so empty labels never appear in the lists the tests compare.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs [subject] in to the Cognito stand-in, as a federated sign-in does. */
    fun signInToCognito(subject: String) = AWSMobileClient.getInstance().federatedSignIn("accounts.google.com",
        stub.IdToken.build("sub" to subject), object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails) {}
            // Rethrown so a failed sign-in fails the test's setUp at once.
            override fun onError(e: Exception) = throw e
        })

    /**
     * Unlike next(), this only moves the clock and never starts the screens the app asked for.
     */
    fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)
}
