/*
 * Runs Google sign-in through the repository's flow and republishes each state as an AuthResponse
 * on LiveData. Success carries the Firebase user, an error becomes the login_error resource
 * without data, and loading carries nothing.
 */
package com.share.smartswitch.phoneclone.app.data.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser
import com.cynonor.file.backup.auth.AuthRepo
import com.cynonor.file.backup.auth.FirebaseResponse

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AuthViewModel(private val repo: AuthRepo) : ViewModel() {
    fun getRepo() : AuthRepo {
        return repo
    }
    val _authLiveData = MutableLiveData<AuthResponse<FirebaseUser>>()
    val authLiveData: LiveData<AuthResponse<FirebaseUser>> = _authLiveData
    fun signIn(googleAuthCredential: AuthCredential) {
        // Each call starts its own collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        repo.firebaseSignInWithGoogle(googleAuthCredential).onEach { firebaseResponse ->
        if (firebaseResponse is FirebaseResponse.Success) {
                // A null user makes this throw, and catch, placed after onEach, turns that into an
                // AuthException with the exception's message.
                _authLiveData.value = AuthResponse.Success(firebaseResponse.data!!)
            } else if (firebaseResponse is FirebaseResponse.Error) {
                _authLiveData.value = AuthResponse.Error(R.string.login_error, null)
            } else if (firebaseResponse is FirebaseResponse.Loading) {
                _authLiveData.value = AuthResponse.Loading(null)
            }
        }.catch { e ->
            _authLiveData.value = AuthResponse.AuthException(e.message, null, null)
        }.launchIn(viewModelScope)
    }
}
