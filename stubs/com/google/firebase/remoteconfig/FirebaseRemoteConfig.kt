// Stand-in for Firebase Remote Config: no Firebase project or server is reachable here, so a fetch
// succeeds with no published parameters and every key reads its default (false).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val active = mutableMapOf<String, String>()

    /**
     * Settings are ignored, unlike Firebase, which applies the fetch interval.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult<Void>(null)

    fun fetchAndActivate(): Task<Boolean> {
        active.clear()
        return Tasks.forResult(true)
    }

    fun getBoolean(key: String): Boolean = active[key]?.lowercase()?.let { it in TRUE_VALUES } ?: false

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val shared by lazy { FirebaseRemoteConfig() }

        fun getInstance() = shared
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var interval = 43200L

        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { interval = seconds }

        fun build() = FirebaseRemoteConfigSettings(interval)
    }
}
