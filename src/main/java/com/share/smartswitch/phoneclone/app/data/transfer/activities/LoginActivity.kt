/*
 * Signs the user in, either with a Google account or as a named guest, and then trades the
 * resulting Firebase ID token for an AWS Cognito identity before leaving for SubscribeActivity.
 * The Google path runs the picker result through a view model and LiveData. It then signs in to
 * Firebase with the stored Google token and fetches a Firebase ID token. The guest path saves the
 * typed name, signs in anonymously and fetches the same kind of token. Both paths share one
 * progress dialog, which every failure closes through signInFailed. Users on the "basic" package
 * may see a preloaded interstitial ad before the screen change.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amplifyframework.core.Amplify
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.cynonor.file.backup.auth.AuthRepo
import com.cynonor.file.backup.auth.AuthRepoImp
import com.share.smartswitch.phoneclone.app.data.transfer.AuthResponse
import com.share.smartswitch.phoneclone.app.data.transfer.AuthViewModel
import com.share.smartswitch.phoneclone.app.data.transfer.AuthViewModelFactory
import com.share.smartswitch.phoneclone.app.data.transfer.R
import com.share.smartswitch.phoneclone.app.data.transfer.utils.AuthAppUtils
import com.share.smartswitch.phoneclone.app.data.transfer.utils.BaseActivity
import com.share.smartswitch.phoneclone.app.data.transfer.utils.Utility

class LoginActivity : BaseActivity() {

    /**
     * One non-cancelable spinner shared by the Google and guest flows; it stays up from the button
     * tap until the Cognito step ends or signInFailed runs.
     */
    lateinit var progress_dialog: Dialog
    private val auth = Firebase.auth
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Holds the Google ID token from getGoogleAuthCredential until the LiveData success branch
     * passes it to firebaseAuthWithGoogle.
     */
    var token_value: String = ""

    lateinit var authViewModel: AuthViewModel
    lateinit var authViewModelFactory: AuthViewModelFactory
    lateinit var authRepo: AuthRepo
    var gmail_img: Uri? = null
    /**
     * Filled by the load callback in intializingInterstitialAD and cleared once the ad closes or
     * fails to show; showIntersititalAd checks it for null.
     */
    var interstitialAd1: InterstitialAd? = null
    var path:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        progress_dialog = Dialog(this)
        progress_dialog.setContentView(R.layout.progress_dialog)
        progress_dialog.setCancelable(false)
        progress_dialog.window!!
            .setBackgroundDrawable(resources.getDrawable(R.drawable.transparent))

        get_view_model()

        // The ad is requested here, early, so it may already be loaded when a basic-package user
        // finishes signing in.
        if (AuthAppUtils.login_screen_inter) {
            intializingInterstitialAD()
        }

        findViewById<TextView>(R.id.txt_privacy_login).setOnClickListener {
            privacy_policy_dialog()
        }

        findViewById<TextView>(R.id.btnGoogleLogin).setOnClickListener {
            // The spinner opens before client_google so it covers the whole Google picker and
            // token exchange.
            if (isNetworkAvailable(this)) {
                if (progress_dialog.isShowing) {
                    progress_dialog.dismiss()
                }
                progress_dialog.show()

                client_google()
            } else {
                showToastMsg(this, "Please check your internet connection..")
            }
        }

        findViewById<TextView>(R.id.btnLoginAsGuest).setOnClickListener {
            // A guest only gets the name dialog here; the network sign-in starts later, from that
            // dialog's button.
            if (isNetworkAvailable(this)) {
                guest_dialog()
            } else
                showToastMsg(this, "Please check your internet connection..")

        }

    }

    /**
     * Shows the privacy text in a bottom sheet that slides up; the cross button or a touch outside
     * closes it.
     */
    fun privacy_policy_dialog() {
        val dialog = BottomSheetDialog(this, R.style.Theme_bottomDialogBox)
        dialog.setContentView(R.layout.privacy_policy_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.setTitle(null)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        try {
            // The slide-up animation is applied to the sheet's root layout; any exception while
            // finding or animating it is swallowed, so the sheet still opens.
            runOnUiThread {
                val animationSlideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up_splash)
                val ll: RelativeLayout = dialog.findViewById<RelativeLayout>(R.id.privacy_policy_layout)!!
                ll.startAnimation(animationSlideUp)

            }
        } catch (e: Exception) {

        }
        val imgcross: RelativeLayout = dialog.findViewById<RelativeLayout>(R.id.cross)!!
        imgcross.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Asks for a display name before guest sign-in; the dialog stays open until a non-blank name
     * is entered.
     */
    fun guest_dialog() {
        val guest_dialog = Dialog(this)
        guest_dialog.setContentView(R.layout.guest_username_dialog)
        guest_dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        guest_dialog.setTitle(null)

        val etName = guest_dialog.findViewById<EditText>(R.id.etName)

        guest_dialog.findViewById<TextView>(R.id.loginGuestDialogBtn).setOnClickListener {

            // Surrounding spaces are trimmed, so input of only spaces counts as empty and gets the
            // toast instead of a sign-in.
            val etName_text = etName.text.trim()

            if (etName_text.length == 0)
                showToastMsg(this, "Please set your name.")
            else {

                if (guest_dialog.isShowing) {
                    guest_dialog.dismiss()
                }

                // The trimmed name goes into the private preferences file "username" under the key
                // "username" before sign-in starts, so it is kept even if the sign-in later fails.
                val sharedPreferences = getSharedPreferences("username", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("username", etName_text.toString())
                editor.apply()

                guest_login()

            }
        }

        if (guest_dialog.isShowing) {
            guest_dialog.dismiss()
        }
        guest_dialog.show()

    }

    /**
     * Builds the view model through a factory so it gets an AuthRepoImp; ViewModelProvider keeps
     * the same instance across configuration changes of this activity.
     */
    private fun get_view_model() {
        authRepo = AuthRepoImp()
        authViewModelFactory = AuthViewModelFactory(authRepo)
        authViewModel =
            ViewModelProvider(this, authViewModelFactory).get(AuthViewModel::class.java)
    }

    /**
     * Signs in anonymously with Firebase, then passes that user's ID token and uid to the Cognito
     * step with the guest flag set.
     */
    fun guest_login() {

        if (progress_dialog.isShowing) {
            progress_dialog.dismiss()
        }
        progress_dialog.show()
        // The listener is tied to this activity, so it is dropped if the activity stops before the
        // task completes.
        auth.signInAnonymously()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val user = Firebase.auth.currentUser
                    // A failed token task ends the sign-in here, before the Cognito step.
                    user!!.getIdToken(false).addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            signInFailed()
                            return@addOnCompleteListener
                        }
                        val idToken = task.result!!.token.toString()
                        authenticationWithAwsCloud(idToken, "" + user.uid, true)
                        Log.d("firebaseUUID", "" + user.uid)

                    }
                } else {
                    // A failed anonymous sign-in shows its own toast and closes the spinner
                    // directly rather than through signInFailed.
                    Toast.makeText(
                        applicationContext,
                        "Something went wrong, please try again later.",
                        Toast.LENGTH_LONG
                    ).show()
                    if (progress_dialog.isShowing) {
                        progress_dialog.dismiss()
                    }
                    Log.d("AuthSessionFire", "failure")
                }
            }

    }

    /**
     * Builds options that ask Google for an ID token for the app's web client ID plus the email,
     * then opens the account picker at once.
     */
    private fun client_google() {
        val googleSignInOptions =
            GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(
                    resources.getString(R.string.default_web_client_id)
                )
                .requestEmail()
                .build()
        // A new client is built on each button tap, so the picker always uses the current options.
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)
        signIn()
    }

    private fun signIn() {
        val signInIntent: Intent = googleSignInClient.signInIntent
        launch_google_signin.launch(signInIntent)
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    var launch_google_signin =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any result other than OK, such as the user backing out of the picker, only closes
            // the spinner and shows no message.
            if (it.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
                try {
                    // getResult throws ApiException when Google reports a sign-in error; that case
                    // goes to signInFailed.
                    val account: GoogleSignInAccount? = task.getResult(
                        ApiException::class.java
                    )
                    getGoogleAuthCredential(account!!)

                    Log.d("firebase_login_error", "firebase_login_error")
                } catch (e: ApiException) {
                    e.printStackTrace()
                    Log.d("firebase_login_error", Unit.toString())
                    signInFailed()
                }
            } else {
                if (progress_dialog.isShowing) {
                    progress_dialog.dismiss()
                }
            }
        }

    /**
     * Keeps the token in token_value for the later Firebase sign-in and wraps it in a Google
     * credential with no access token.
     */
    private fun getGoogleAuthCredential(googleSignInAccount: GoogleSignInAccount) {
        val googleTokenId = googleSignInAccount.idToken
        token_value = "" + googleTokenId
        val credential = GoogleAuthProvider.getCredential(googleTokenId, null)
        signInWithGoogleAuthCredential(credential)
    }

    private fun signInWithGoogleAuthCredential(googleAuthCredential: AuthCredential) {
        // The view model does the credential sign-in and publishes Loading, Success or an error on
        // authLiveData.
        authViewModel.signIn(googleAuthCredential)
        // An earlier attempt's observer is removed first, so each value is handled once.
        authViewModel.authLiveData.removeObservers(this)
        authViewModel.authLiveData.observe(this) {
            when (it) {
                is AuthResponse.Success -> {
                    // The Firebase display name becomes the app username; the photo URL is stored
                    // as the profile picture.
                    Utility.saveAppUsername(
                        this,
                        FirebaseAuth.getInstance().currentUser!!.displayName
                    )
                    // A Google account with no photo stores an empty URL, as a guest has.
                    gmail_img = FirebaseAuth.getInstance().currentUser!!.photoUrl
                    Utility.setUsernameProfilePicUrl(this, gmail_img?.toString() ?: "")
                    // Passes the saved Google token on, so the next step signs in to Firebase with
                    // it and then contacts Cognito.
                    firebaseAuthWithGoogle(token_value)

                }
                is AuthResponse.Loading -> {
                    Log.d("AuthResponse", "Loading Process...")
                }
                is AuthResponse.Error, is AuthResponse.AuthException -> {
                    Log.d("AuthResponse", "Auth Failed.")
                    signInFailed()
                }
            }
        }
    }

    /**
     * Only this path leads on to Cognito for Google users; on failure it logs and ends the sign-in.
     */
    private fun firebaseAuthWithGoogle(token: String) {
        try {
            // Building the credential sits inside the try block, so an exception there also ends
            // in signInFailed.
            val credential = GoogleAuthProvider.getCredential(token, null)
            auth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        Log.d("getAuthStatusFirebase", "user successfully authenticated.")
                        val user = Firebase.auth.currentUser
                        // getIdToken(false) returns the cached Firebase token unless it has
                        // expired, so no refresh is forced.
                        user!!.getIdToken(false).addOnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                signInFailed()
                                return@addOnCompleteListener
                            }
                            val idToken = task.result!!.token.toString()
                            authenticationWithAwsCloud(idToken, "" + user.uid, false)
                        }
                    } else {
                        Log.w("authFailed", "signInWithCredential:failure", task.exception)
                        // An invalid-credentials error gets one extra log line; every failed
                        // sign-in ends in signInFailed either way.
                        if (task.exception is FirebaseAuthInvalidCredentialsException) {
                            Log.w("authFailed", "invalid token id", task.exception)
                        }
                        signInFailed()
                    }
                }
        } catch (e:Exception){
            Log.w("authFailed", "signInWithCredential:failure")
            signInFailed()
        }
    }

    // Exchanges the Firebase ID token for a Cognito identity, then continues to the next screen.
    private fun authenticationWithAwsCloud(token: String?, uuid: String, guest_login: Boolean) {
        // A null token or any failure ends the sign-in: the progress dialog closes and no screen
        // change happens.
        try {
            if (token != null) {
                // The Cognito plugin's escape hatch gives the underlying AWSMobileClient; if the
                // plugin is not an AWSMobileClient, the cast yields null and the else branch fails
                // the sign-in.
                val awsAuthProvider =
                    Amplify.Auth.getPlugin("awsCognitoAuthPlugin").escapeHatch as AWSMobileClient?
                if (awsAuthProvider != null) {
                    // The provider key joins "securetoken.google.com/" with the aws_provider
                    // string resource, which is how Cognito identifies a Firebase-issued token.
                    awsAuthProvider.federatedSignIn(
                        "securetoken.google.com/" + getString(R.string.aws_provider),
                        token,
                        object : Callback<UserStateDetails> {
                            override fun onResult(result: UserStateDetails?) {
                                // The Cognito identity ID is saved before any UI work, so it is
                                // kept even if later dialog handling throws.
                                val identityId = awsAuthProvider.getIdentityId()
                                Utility.saveCognitoIdentityId(this@LoginActivity, identityId)
                                runOnUiThread {

                                    try {
                                        runOnUiThread {

                                            try {
                                                // If dismiss throws IllegalArgumentException it is
                                                // ignored, so the screen change below still happens.
                                                if (progress_dialog.isShowing) {
                                                    progress_dialog.dismiss()
                                                }
                                            } catch (e: IllegalArgumentException) {
                                                // do nothing
                                            }

                                            // Only an exact "basic" package status leads to the
                                            // ad; any other value goes straight to
                                            // SubscribeActivity.
                                            if (Utility.getPackageStatus(this@LoginActivity)
                                                    .equals("basic")
                                            ) {

                                                // This Handler uses the main thread's looper, since
                                                // it is created inside runOnUiThread; after one
                                                // second showIntersititalAd either shows the ad or
                                                // moves on.
                                                Handler().postDelayed(

                                                    {
                                                        showIntersititalAd()
                                                    }, 1000
                                                )

                                            }

                                            else {
                                                moveToSubscribeActivity()

                                            }


                                        }


                                    } catch (e: java.lang.IllegalArgumentException) {
                                        // do nothing
                                    }
                                }
                            }

                            // On failure the user remains on this screen and may try again.
                            override fun onError(error: Exception) {
                                Log.e("amplifyIssue1", "cognito auth error", error)
                                signInFailed()

                            }
                        })
                } else
                {
                    Log.e("amplifyIssue2", "cognito auth error")
                    signInFailed()
                }
            } else {
                Log.e("amplifyIssue3", "cognito auth error")
                signInFailed()

            }
        } catch (e: Exception) {
            Log.e("amplifyIssue4", "cognito auth error" + e)
            signInFailed()

        }
    }


    // Closes the progress dialog and tells the user, from any thread, so the sign-in can be tried again.
    private fun signInFailed() {
        // Only the dismiss is posted to the UI thread; the toast is shown from the thread that
        // called signInFailed.
        runOnUiThread { if (progress_dialog.isShowing) progress_dialog.dismiss() }
        showToastMsg(this, "Something went wrong, please try again later.")
    }

    /**
     * Loads one interstitial. On load it sets callbacks so that closing the ad, or failing to show
     * it, both lead to SubscribeActivity.
     */
    fun intializingInterstitialAD() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            applicationContext,
            getString(R.string.admob_interstitial_ad_id_new),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd1 = interstitialAd

                    // Navigation happens in these callbacks rather than in showIntersititalAd, so
                    // SubscribeActivity opens only after the ad leaves the screen.
                    interstitialAd1!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Set the ad reference to null so the ad is not shown a second time.
                            interstitialAd1 = null
                            moveToSubscribeActivity()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            interstitialAd1 = null
                            moveToSubscribeActivity()
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("TAG", "The ad was shown.")
                        }
                    }

                }

                // With no ad loaded, showIntersititalAd falls through to moveToSubscribeActivity.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd1 = null
                }
            })
    }

     /**
      * Basic-package users arrive here after sign-in: a loaded ad is shown, otherwise
      * SubscribeActivity opens at once.
      */
     fun showIntersititalAd() {
        if (interstitialAd1 != null) {

            interstitialAd1!!.show(this)
        } else {
            moveToSubscribeActivity()
        }
    }


    /**
     * Clears the task and starts SubscribeActivity as its only activity, so Back cannot return to
     * this login screen.
     */
    fun moveToSubscribeActivity(){

        val i = Intent(this, SubscribeActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)

    }



}
