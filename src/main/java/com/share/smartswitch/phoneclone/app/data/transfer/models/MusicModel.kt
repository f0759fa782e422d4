/*
 * Holds one music item's name, URI and size, plus a mutable checked flag.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.models

import android.net.Uri

data class MusicModel (val musicName:String,
                       val musicURI:Uri,
                       val musicSize:Long,
                       var checked:Boolean
)
