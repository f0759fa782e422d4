package com.share.smartswitch.phoneclone.app.data.transfer.listener

import com.share.smartswitch.phoneclone.app.data.transfer.models.S3FilesModel

import java.util.ArrayList

/**
 * Shared callbacks for item actions, each given the current selection.
 */
interface OnItemClicked {
    fun onClicked(isItemCLicked: Boolean)
    fun onShare(mFilesName: ArrayList<String>)
    fun onDelete(mArrListFileURI: ArrayList<S3FilesModel>)
    fun onRestore(mArrListFileName: ArrayList<S3FilesModel>)



}
