/*
 * Shows and updates one silent, ongoing progress notification for an upload. All state lives in
 * the companion, so every instance shares the same manager and builder. updateNotification creates
 * them on first use and then reuses them. deleteNotification cancels the notification and drops
 * the builder, so the next update starts from a new one.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.share.smartswitch.phoneclone.app.data.transfer.R

@Suppress("DEPRECATION")
class FileUploadNotification {
    companion object {
        var mNotificationManager: NotificationManager? = null
        var builder: NotificationCompat.Builder? = null
        var context:Context?=null
        var NOTIFICATION_ID = 111
        var NOTIFICATION_IDS = 1111
        var NOTIFICATION_CHANNEL_ID = "11111"
        var NOTIFICATION_CHANNEL = "00111"
        var fileUploadNotification: FileUploadNotification? = null
        var notificationChannel:NotificationChannel?=null
    }

    /**
     * Each call rewrites the shared builder and posts it under NOTIFICATION_ID, replacing the
     * previous notification; percent 42 shows a bar at 42 of 100 with "42%" as text. The context
     * is used only when the manager or builder is missing, and any exception is printed and
     * swallowed.
     */
    fun updateNotification(percent: Int, contentText: Int, uploading: String, context: Context) {
        try {
            if (builder == null || mNotificationManager == null) {
                mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                builder = NotificationCompat.Builder(context)
            }
            builder!!.setContentText("$percent%")
                .setContentTitle(uploading)
                .setOngoing(true)
                .setSound(null)
                .setNotificationSilent()
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentInfo("$percent%")
                .setProgress(100, percent, false)
                .setAutoCancel(true)
            // Channels exist only from API 26; the low-importance, soundless channel is registered
            // on every call under the same id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationChannel= NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME",
                    NotificationManager.IMPORTANCE_LOW)
                notificationChannel!!.setSound(null, null)
                builder!!.setChannelId(NOTIFICATION_CHANNEL_ID)
                mNotificationManager!!.createNotificationChannel(notificationChannel!!)
            }
            mNotificationManager!!.notify(NOTIFICATION_ID,builder!!.build())
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * If called before any update, the null manager makes cancel throw; the exception is logged
     * and builder is still cleared.
     */
    fun deleteNotification() {
        try {
            mNotificationManager!!.cancel(NOTIFICATION_ID)
        }catch (e:Exception){Log.e("DeleteNotification",e.message+".....")}
        builder = null
    }
}
