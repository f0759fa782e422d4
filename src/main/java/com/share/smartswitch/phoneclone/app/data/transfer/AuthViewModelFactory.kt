/*
 * Builds AuthViewModel around the given AuthRepo for ViewModelProvider; any modelClass that is
 * neither AuthViewModel nor a supertype of it fails with IllegalArgumentException.
 */
package com.share.smartswitch.phoneclone.app.data.transfer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cynonor.file.backup.auth.AuthRepo

class AuthViewModelFactory(private val repo: AuthRepo) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AuthViewModel::class.java)) return AuthViewModel(repo) as T
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
