// Stand-in for Firebase Auth: no Firebase project is reachable here. Guest sign-in makes a new user id; a Google
// credential's ID token is read for the user (sub, name, picture), as the real service does.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import stub.IdToken
import java.util.UUID

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    fun signInAnonymously(): Task<AuthResult> = signIn(FirebaseUser(UUID.randomUUID().toString(), null, null))

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val claims = try {
            IdToken.claims(credential.idToken!!)
        } catch (e: Exception) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("The supplied auth credential is malformed."))
        }
        return signIn(FirebaseUser(claims.getValue("sub"), claims["name"], claims["picture"]?.let(Uri::parse)))
    }

    fun signOut() {
        currentUser = null
    }

    private fun signIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val displayName: String?, val photoUrl: Uri?) {
    /**
     * forceRefresh is ignored, and a new token is built from the uid, name and picture on every
     * call. Firebase returns its cached token until it nears expiry unless a refresh is forced.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult(IdToken.build("sub" to uid, "name" to displayName, "picture" to photoUrl?.toString())))
}

class GetTokenResult(val token: String?)

class AuthResult(val user: FirebaseUser?)

class AuthCredential internal constructor(internal val idToken: String?)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential {
        require(idToken != null || accessToken != null) { "Must specify an idToken or an accessToken." }
        return AuthCredential(idToken)
    }
}

class FirebaseAuthInvalidCredentialsException(message: String) : Exception(message)
