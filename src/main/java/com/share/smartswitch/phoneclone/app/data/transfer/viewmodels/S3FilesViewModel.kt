/*
 * Keeps a list of S3FilesModel entries and republishes it through LiveData after each add or
 * remove, so observers see every change.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.share.smartswitch.phoneclone.app.data.transfer.models.S3FilesModel

class S3FilesViewModel : ViewModel() {
    var s3list: ArrayList<S3FilesModel> = ArrayList()
    var list: MutableLiveData<ArrayList<S3FilesModel>> = MutableLiveData()

    fun add(s3FilesModel: S3FilesModel) {
        s3list.add(s3FilesModel)
        list.value = s3list
    }

    fun remove(s3FilesModel: S3FilesModel) {
        // An absent item leaves the list unchanged, yet observers are still notified.
        s3list.remove(s3FilesModel)
        list.value = s3list
    }
}
