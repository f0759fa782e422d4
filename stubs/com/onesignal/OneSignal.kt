// Stand-in for OneSignal push: it needs firebase-messaging and OneSignal's servers, neither of
// which is here; initialisation is accepted and nothing is sent.
package com.onesignal

import android.content.Context
import android.util.Log

object OneSignal {
    enum class LOG_LEVEL { NONE, VERBOSE }

    private var logLevel = LOG_LEVEL.NONE
    private var appId: String? = null

    /**
     * visualLevel is ignored, unlike OneSignal, which shows on-screen alerts.
     */
    fun setLogLevel(logCatLevel: LOG_LEVEL, visualLevel: LOG_LEVEL) {
        logLevel = logCatLevel
    }

    fun initWithContext(context: Context) {
        log("initialised for ${context.packageName}")
    }

    fun setAppId(newAppId: String) {
        appId = newAppId
        log("app id $newAppId")
    }

    fun promptForPushNotifications() {
        log("no push service here: prompt skipped")
    }

    private fun log(message: String) {
        if (logLevel == LOG_LEVEL.VERBOSE) Log.v("OneSignal", message)
    }
}
