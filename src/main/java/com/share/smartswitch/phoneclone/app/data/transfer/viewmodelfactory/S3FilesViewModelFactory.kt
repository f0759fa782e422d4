/*
 * Creates S3FilesViewModel with no arguments for ViewModelProvider. Any modelClass that is neither
 * S3FilesViewModel nor one of its supertypes fails with IllegalArgumentException.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.share.smartswitch.phoneclone.app.data.transfer.viewmodels.S3FilesViewModel

class S3FilesViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(S3FilesViewModel::class.java)) return S3FilesViewModel() as T
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
