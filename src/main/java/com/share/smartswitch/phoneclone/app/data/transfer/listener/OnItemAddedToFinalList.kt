package com.share.smartswitch.phoneclone.app.data.transfer.listener

/**
 * Called with the selection count as a string.
 */
interface OnItemAddedToFinalList {
    fun onAdded(size: String)

}
