/*
 * Immutable record of one upload candidate: its name, byte size, uri, path and checked flag.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.dataclass

import android.net.Uri

data class UploadFiles(
    val name: String,
    val size: Long,
    val uri: Uri,
    val path: String,
    val checked: Boolean
)
