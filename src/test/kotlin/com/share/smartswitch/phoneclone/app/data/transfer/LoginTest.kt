/*
 * Checks the login screen's guest and Google paths and the view model behind Google sign-in. setUp
 * sets the basic plan and turns on login_screen_inter. Both paths are expected to store a user
 * name and a Cognito identity and then open the subscribe screen between 900 and 1100 ms later,
 * which assertSubscribeOpens checks. Refusals show up as toasts, dialogs left open and nothing
 * started. The last test feeds the view model fixed flows through its factory and reads the
 * LiveData value after idling.
 */
package com.share.smartswitch.phoneclone.app.data.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.EditText
import android.widget.TextView
import com.cynonor.file.backup.auth.AuthRepo
import com.cynonor.file.backup.auth.FirebaseResponse
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.share.smartswitch.phoneclone.app.data.transfer.activities.LoginActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.SubscribeActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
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

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = Screens.app

    @Before
    fun setUp() {
        AuthAppUtils.login_screen_inter = true
        Utility.setPackageStatus(app, "basic")
    }

    private fun login() = Screens.start(Intent(app, LoginActivity::class.java)) as LoginActivity

    /**
     * Types the name into the guest dialog and confirms it; returns the activity so a test can
     * keep using it.
     */
    private fun guest(name: String): LoginActivity = login().also {
        it.findViewById<TextView>(R.id.btnLoginAsGuest).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etName).setText(name)
        dialog.findViewById<TextView>(R.id.loginGuestDialogBtn).performClick()
    }

    private fun assertSubscribeOpens() {
        // Nothing opens in the first 900 ms, then the subscribe screen opens within 200 ms more.
        assertNull(Screens.next(900))
        assertEquals(SubscribeActivity::class.java, Screens.next(200)!!.javaClass)
        // The stored identity id must carry the us-east-1 region prefix.
        assertTrue(Utility.getCognitoIdentityId(app)!!.startsWith("us-east-1:"))
    }

    @Test
    fun guestLoginStoresNameAndIdentityThenSubscribe() {
        guest("Ada")
        assertSubscribeOpens()
        assertEquals("Ada", Utility.getAppUsername(app))
    }

    @Test
    fun blankNameOrNoNetworkIsRefused() {
        val activity = guest("  ")
        // Two seconds pass and still nothing is stored or started for a blank name.
        Screens.idle(2000)
        assertEquals("Please set your name.", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("", Utility.getAppUsername(app))
        assertNull(shadowOf(app).nextStartedActivity)

        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val dialogs = ShadowDialog.getShownDialogs().size
        activity.findViewById<TextView>(R.id.btnGoogleLogin).performClick()
        Screens.idle(0)
        assertEquals("Please check your internet connection..", ShadowToast.getTextOfLatestToast())
        // Offline, no progress dialog is shown and no sign-in activity is launched for a result.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun googleLoginStoresAccountAndIdentityThenSubscribe() {
        val activity = login()
        val button = activity.findViewById<TextView>(R.id.btnGoogleLogin)
        button.performClick()
        val progress = ShadowDialog.getLatestDialog()
        // A cancelled result closes the progress dialog.
        shadowOf(activity).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_CANCELED, null)
        assertFalse(progress.isShowing)
        button.performClick()
        // An OK result with an empty Intent carries no account, so the flow ends in the error
        // toast.
        shadowOf(activity).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, Intent())
        Screens.idle(0)
        assertFalse(progress.isShowing)
        assertEquals("Something went wrong, please try again later.", ShadowToast.getTextOfLatestToast())

        button.performClick()
        val signIn = shadowOf(app).nextStartedActivity
        // Only this third click's sign-in intent is answered with an account.
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.action)
        val account = GoogleSignIn.resultIntent("g-42", "Grace Hopper", "grace@example.com", "https://example.com/grace.png")
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, account)
        assertSubscribeOpens()
        assertEquals("Grace Hopper", Utility.getAppUsername(app))
        assertEquals("https://example.com/grace.png", Utility.getUsernameProfilePicUrl(app))
    }

    @Test
    fun aGoogleAccountWithoutPhotoSignsInWithNoPicture() {
        val activity = login()
        activity.findViewById<TextView>(R.id.btnGoogleLogin).performClick()
        val account = GoogleSignIn.resultIntent("g-7", "Alan Turing", "alan@example.com", null)
        shadowOf(activity).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, account)
        assertSubscribeOpens()
        assertEquals("Alan Turing", Utility.getAppUsername(app))
        // A null photo URL is stored as an empty string.
        assertEquals("", Utility.getUsernameProfilePicUrl(app))
    }

    @Test
    fun viewModelTurnsRepositoryErrorsIntoAuthResponses() {
        // Builds a fresh view model over a repository that returns answers, signs in, and idles so
        // the flow is collected before the LiveData value is read.
        fun answer(answers: Flow<FirebaseResponse<FirebaseUser>>): AuthResponse<FirebaseUser>? {
            val model = AuthViewModelFactory(object : AuthRepo {
                override fun firebaseSignInWithGoogle(googleAuthCredential: AuthCredential) = answers
            }).create(AuthViewModel::class.java)
            model.signIn(GoogleAuthProvider.getCredential("token", null))
            Screens.idle(0)
            return model.authLiveData.value
        }
        val error = answer(flow { emit(FirebaseResponse.Loading()); emit(FirebaseResponse.Error("denied")) })
        assertTrue(error is AuthResponse.Error)
        // An Error from the repository maps to the login_error string resource id, not to the
        // repository's own text.
        assertEquals(R.string.login_error, error!!.message)
        val thrown = answer(flow { throw IllegalStateException("network down") })
        assertTrue(thrown is AuthResponse.AuthException)
        // A thrown exception maps to AuthException carrying the exception's message.
        assertEquals("network down", thrown!!.exception)
    }
}
