/*
 * Callback receiving a boolean progress flag, not a numeric amount.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.listener

interface ProgressListener {
    fun onProgressChanged(progress:Boolean)
}
