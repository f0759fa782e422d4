// Stand-in for Google Sign-In: no Google account service is reachable here. The person running the app plays the
// sign-in screen: a run or test answers its intent with GoogleSignIn.resultIntent(..), an ID token with the claims.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import stub.IdToken

object GoogleSignIn {
    const val ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN"
    const val EXTRA_ID_TOKEN = "googleSignInAccount"

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val token = data?.getStringExtra(EXTRA_ID_TOKEN) ?: return Tasks.forException(ApiException(Status(12501)))
        return try {
            IdToken.claims(token)
            Tasks.forResult(GoogleSignInAccount(token))
        } catch (e: Exception) {
            Tasks.forException<GoogleSignInAccount>(ApiException(Status(12500)))
        }
    }

    @JvmStatic
    fun resultIntent(id: String, name: String?, email: String?, photoUrl: String?): Intent = Intent().putExtra(
        EXTRA_ID_TOKEN,
        IdToken.build("iss" to "https://accounts.google.com", "sub" to id, "name" to name, "email" to email, "picture" to photoUrl)
    )
}

class GoogleSignInAccount internal constructor(val idToken: String?)

class GoogleSignInClient internal constructor(private val context: Context, private val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN).setPackage(context.packageName)
            .putExtra("serverClientId", options.serverClientId)

    /**
     * This completes at once and clears nothing, since this stub keeps no signed-in account.
     * Google's client clears the account it has cached for the app.
     */
    fun signOut(): Task<Void> = Tasks.forResult(null)
}

class GoogleSignInOptions private constructor(internal val serverClientId: String?) {
    class Builder(options: GoogleSignInOptions) {
        private var serverClientId = options.serverClientId

        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }

        /**
         * This is ignored, so the email claim is whatever resultIntent put into the token.
         */
        fun requestEmail() = this

        fun build() = GoogleSignInOptions(serverClientId)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null)
    }
}
