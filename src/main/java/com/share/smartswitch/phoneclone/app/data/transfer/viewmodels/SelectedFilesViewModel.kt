/*
 * Holds the chosen UploadFile items in LiveData for observers to watch.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.share.smartswitch.phoneclone.app.data.transfer.models.UploadFile

class SelectedFilesViewModel : ViewModel() {
    val fileList = MutableLiveData<List<UploadFile>>()

    fun addFiles(files: List<UploadFile>) {
        // Replaces the whole list rather than appending; setting value must run on the main
        // thread.
        fileList.value = files
    }

    fun getFiles(): LiveData<List<UploadFile>> {
        return fileList
    }
}
