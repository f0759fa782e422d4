/*
 * Base activity that other screens extend to get network and toast helpers and a Cognito sign-in
 * flow that ends on a subscription or main screen. fetchAuthStatusCognito shows a progress dialog
 * and asks Amplify for the current session. It then either goes straight to moveToMain or hands
 * the Firebase token to authenticationWithAwsCloud for federation. Both paths close the same
 * dialogBaseAct, so fetchAuthStatusCognito must create it before moveToMain or dismissProgress
 * read it. Amplify and AWSMobileClient callbacks may run off the UI thread, which is why
 * showToastMsg and dismissProgress post their work to it.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.activities.MainActivity
import com.share.smartswitch.phoneclone.app.data.transfer.activities.SubscribeActivity

@Suppress("RECEIVER_NULLABLE_TYPE_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
open class BaseActivity : AppCompatActivity() {

    /**
     * Holds the Firebase auth instance; firebaseUser reads the current user from it on each
     * access, so it is null while nobody is signed in.
     */
    private val auth: FirebaseAuth? = Firebase.auth
    /**
     * Created by fetchAuthStatusCognito; reading it earlier, from moveToMain or dismissProgress,
     * throws because the lateinit property is still unset.
     */
    lateinit var dialogBaseAct: Dialog
    var interstitial:InterstitialAd?=null
    /**
     * Only checkCognitoAuthSession writes this flag, and it does so from Amplify's callbacks, on
     * their own thread; volatile, so the UI thread reads their latest value.
     */
    @Volatile
    var login:Boolean = false

    val firebaseUser: FirebaseUser?
        get() = auth?.currentUser


    /**
     * True only when an active network exists and reports itself connected; with no active network
     * the null check yields false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivity: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivity.activeNetworkInfo != null && connectivity.activeNetworkInfo!!.isConnected) return true
        return false
    }

    /**
     * Posts the toast to the UI thread, so the auth callbacks can call it from any thread.
     */
    fun showToastMsg(context: Context, msg:String){
        runOnUiThread {
            Toast.makeText(context,msg,Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Starts an asynchronous session fetch whose callbacks set login to true on a successful
     * identity id and to false on a failed one or on an error; other result types leave it
     * unchanged.
     */
    fun checkCognitoAuthSession() : Boolean{
        Amplify.Auth.fetchAuthSession(
            {session ->
                when((session as AWSCognitoAuthSession).identityId.type){
                    AuthSessionResult.Type.SUCCESS -> {
                        login = true
                        Log.e("amplifySession","cognito auth success")
                    }
                    AuthSessionResult.Type.FAILURE -> {
                        login = false
                        Log.e("amplifySession","cognito auth failed")
                    }
                    else -> {}
                }
            },
            {error ->
                login = false
                Log.e("amplifySession","cognito auth failed")
            }
        )
        return login
    }

    /**
     * The dialog is not cancelable and has a transparent window background, so it stays up until
     * moveToMain or dismissProgress closes it.
     */
    fun fetchAuthStatusCognito(token: String) {
        dialogBaseAct = Dialog(this)
        dialogBaseAct.setContentView(R.layout.progress_dialog)
        dialogBaseAct.setCancelable(false)
        dialogBaseAct.window!!.setBackgroundDrawable(this.resources.getDrawable(R.drawable.transparent))
        // When the show runs at once on the UI thread, a BadTokenException is swallowed and the
        // session check still runs.
        try {
            runOnUiThread {
                dialogBaseAct.show()
            }
        }catch (e: WindowManager.BadTokenException) { }
        try {
            Amplify.Auth.fetchAuthSession(
                { session ->
                    val cognitoAuthSession: AWSCognitoAuthSession = session as AWSCognitoAuthSession
                    // Only a successful identity id together with a signed-in session skips
                    // federation; a signed-out session, a failed identity id, the error callback
                    // or a thrown exception all fall back to federating the token.
                    when (cognitoAuthSession.identityId.type) {
                        AuthSessionResult.Type.SUCCESS -> {
                            if (cognitoAuthSession.isSignedIn) {
                                moveToMain()
                            }
                            else{
                                authenticationWithAwsCloud(token)
                            }
                        }
                        AuthSessionResult.Type.FAILURE -> {
                            authenticationWithAwsCloud(token)
                        }
                        else -> {}
                    }
                },
                { error ->
                    authenticationWithAwsCloud(token)
                }
            )
        }catch (e: Exception){e.printStackTrace()
            authenticationWithAwsCloud(token)
        }
    }

    /**
     * Federates the Firebase token into Cognito through the AWSMobileClient escape hatch. A null
     * token, a missing client or any exception all close the progress dialog and end in the same
     * server-error toast.
     */
    private fun authenticationWithAwsCloud(token: String?) {
        try {
            if (token != null) {
                // The escape hatch exposes the AWSMobileClient behind the Cognito plugin; the
                // nullable cast lets a missing client take the error branch below.
                val client = (Amplify.Auth.getPlugin("awsCognitoAuthPlugin").escapeHatch as AWSMobileClient?)
                if (client != null) {
                    // The provider string is the Firebase token issuer built from the aws_provider
                    // resource; on success the flow continues exactly as for a session that was
                    // already signed in.
                    client.federatedSignIn("securetoken.google.com/${getString(R.string.aws_provider)}", token, object :
                        Callback<UserStateDetails> {
                        override fun onResult(userStateDetails: UserStateDetails) {
                            moveToMain()
                        }
                        // On error the progress dialog, which cannot be cancelled, is dismissed.
                        override fun onError(e: java.lang.Exception) {
                            dismissProgress()
                            showToastMsg(this@BaseActivity, getString(R.string.server_error))
                        }
                    })
                }
                else {
                    dismissProgress()
                    showToastMsg(this@BaseActivity, getString(R.string.server_error))
                    Log.e("amplifyIssue2","cognito auth error")
                }
            }
            else {
                dismissProgress()
                showToastMsg(this@BaseActivity, getString(R.string.server_error))
                Log.e("amplifyIssue3","cognito auth error")
            }
        } catch (e : java.lang.Exception) {
            dismissProgress()
            showToastMsg(this@BaseActivity, getString(R.string.server_error))
            Log.e("amplifyIssue4","cognito auth error"+e)
        }
    }

    /**
     * Checks isShowing first, so a dialog that is already closed is left alone; runs on the UI
     * thread because federation callbacks may arrive on another thread.
     */
    private fun dismissProgress() = runOnUiThread { if (dialogBaseAct.isShowing) dialogBaseAct.dismiss() }

    /**
     * Closes the progress dialog and routes by the stored package. An empty value, which is the
     * default when none was saved, opens SubscribeActivity. Any other value, even the text "null",
     * opens MainActivity.
     */
    fun moveToMain(){
        if(dialogBaseAct.isShowing){dialogBaseAct.dismiss()}
        if (Utility.getPackageStatus(applicationContext) == "")
            startActivity(Intent(applicationContext, SubscribeActivity::class.java))
        else
            startActivity(Intent(applicationContext, MainActivity::class.java))
    }
}
