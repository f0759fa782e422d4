package com.share.smartswitch.phoneclone.app.data.transfer.listener

/**
 * Called with a possibly null string, so implementers must handle null.
 */
interface OnItemAddedToFinalList {
    fun onAdded(mObserverTransferred: String?)

}
