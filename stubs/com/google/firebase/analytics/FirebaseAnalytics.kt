// Stand-in for Firebase Analytics: the real SDK needs a FirebaseApp initialised from a
// google-services configuration (project keys) that this project does not ship, and it would
// send events to Google's servers; here events are only logged locally.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "event $name $params")
    }

    object Param {
        const val ITEM_ID = "item_id"
    }

    companion object {
        private val shared by lazy { FirebaseAnalytics() }

        fun getInstance(context: Context) = shared
    }
}
