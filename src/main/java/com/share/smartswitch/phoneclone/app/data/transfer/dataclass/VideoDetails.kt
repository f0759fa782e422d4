/*
 * One video entry; every field except size may be null, and checked is mutable.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.dataclass

import android.net.Uri

data class VideoDetails(
    val uri: Uri?,
    val videoName: String?,
    val size: Long,
    var checked: Boolean,
    val path: String?
)
