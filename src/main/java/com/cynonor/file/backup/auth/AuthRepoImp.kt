/*
 * Signs in to Firebase with a Google credential, emitting Loading first and then Success with the
 * signed-in user, or Error with a null message when the result has no user.
 */
package com.cynonor.file.backup.auth

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

class AuthRepoImp : AuthRepo {
    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    override fun firebaseSignInWithGoogle(googleAuthCredential: AuthCredential):
            Flow<FirebaseResponse<FirebaseUser>> = flow {
        emit(FirebaseResponse.Loading())
        // The await call suspends the flow until the sign-in task finishes; a failed task throws
        // out of the flow rather than emitting Error.
        val user = firebaseAuth.signInWithCredential(googleAuthCredential).await()?.user
        if (user != null) {
            emit(FirebaseResponse.Success(user))
        } else {
            emit(FirebaseResponse.Error(null))
        }
    }
}
