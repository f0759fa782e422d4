/*
 * Holds one file's name, URI and size, plus a mutable check flag.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.models

import android.net.Uri

data class FilesModel (val fileName:String,
                       val fileURI:Uri,
                       val fileSize:Long,
var check:Boolean
)
