/*
 * Stateless helpers: a connectivity check that matches BaseActivity's and a byte-count formatter.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.utils

import android.content.Context
import android.net.ConnectivityManager

object Constant {

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivity: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivity.activeNetworkInfo != null && connectivity.activeNetworkInfo!!.isConnected) return true
        return false
    }

    /**
     * Picks the largest binary unit not above the size and uses integer division, so fractions are
     * dropped: 1536 gives "1 KB" and 5,000,000 gives "4 MB". The TB branch has no upper bound, and
     * only negative sizes reach the final branch, so -5 gives "-5 Bytes".
     */
    fun HumanReadable(size: Long): String? {
        return if (0L <= size && size < 1024L) { size.toString() + " B" }
        else if (1024L <= size && size < 1024L * 1024L) { (size/1024L).toString() + " KB" }
        else if (1024L * 1024 <= size && size < 1024L * 1024L * 1024L) {
            (size / (1024L * 1024L)).toString() + " MB" }
        else if (1024L * 1024L * 1024L <= size && size < 1024L * 1024L * 1024L * 1024L) {
            (size / (1024L * 1024L * 1024L)).toString() + " GB" }
        else if (size >= 1024L * 1024L * 1024L * 1024L) {
            (size / (1024L * 1024L * 1024L * 1024L)).toString() + " TB" }
        else { "$size Bytes" }
    }



}
