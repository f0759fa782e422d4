/*
 * One video record; title, name, album, MIME type and URI may be null.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.models

import android.net.Uri

data class VideoModel (
    val id: Long,
    val title: String?,
    val fileName: String?,
    val albumName: String?,
    val mimeType:String?,
    val date: Long,
    val size: Long,
    val uri: Uri?
)
