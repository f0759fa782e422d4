package com.share.smartswitch.phoneclone.app.data.transfer.listener

import com.share.smartswitch.phoneclone.app.data.transfer.models.S3FilesModel

import java.util.ArrayList

/**
 * Shared callbacks for item actions, each given the current selection.
 */
interface OnItemClicked {
    fun onClicked(isEmptyList: Boolean)
    fun onShare(sendingList: ArrayList<String>)
    fun onDelete(sendingList: ArrayList<S3FilesModel>)
    fun onRestore(sendingList: ArrayList<S3FilesModel>)



}
