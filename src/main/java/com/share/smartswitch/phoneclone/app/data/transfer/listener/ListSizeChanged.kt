/*
 * Declares callbacks that take a list size and expose the implementer's lists of file lengths,
 * names, upload items, URIs and selected names.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.listener

import android.net.Uri

import com.share.smartswitch.phoneclone.app.data.transfer.dataclass.UploadFiles

import java.util.ArrayList

interface ListSizeChanged {
    fun listSize(size: Int)
    fun getFilesLength(): ArrayList<Long>
    fun getFilesNames(): ArrayList<String>
    fun get_SendingItemsList(): ArrayList<UploadFiles>
    fun getmArrayUri(): ArrayList<Uri>
    fun getSelectedfileName(): ArrayList<String>
}
