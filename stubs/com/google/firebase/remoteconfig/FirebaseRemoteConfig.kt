// Stand-in for Firebase Remote Config (firebase-config, not served by any registry): only the
// members this app calls. There is no Remote Config server here, so fetch brings nothing, activate
// reports that nothing new was activated, and every key reads as Remote Config's static default.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig private constructor() {
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun fetch(): Task<Void?> = Tasks.forResult(null)
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun getDouble(key: String): Double = 0.0
    fun getBoolean(key: String): Boolean = false
    fun getLong(key: String): Long = 0L
    fun getString(key: String): String = ""

    companion object {
        private val default by lazy { FirebaseRemoteConfig() }
        @JvmStatic fun getInstance(): FirebaseRemoteConfig = default
    }
}
