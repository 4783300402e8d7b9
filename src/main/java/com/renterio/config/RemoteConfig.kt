/*
 * Applies a minimum fetch interval to Firebase Remote Config, then starts a fetch-and-activate
 * whose outcome is only logged.
 */
package com.renterio.config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import timber.log.Timber

private const val ONE_HOUR_SECONDS = 3600L

/**
 * The default of 3600 seconds limits fetches to once per hour.
 */
fun initRemoteConfig(minimumFetchInterval: Long = ONE_HOUR_SECONDS) {
    val remoteConfig = Firebase.remoteConfig

    val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = minimumFetchInterval
    }
    remoteConfig.setConfigSettingsAsync(configSettings)

    getRemoteConfigValues()
}

private fun getRemoteConfigValues() {
    // The listener runs on both success and failure, so the log shows isSuccessful either way.
    Firebase.remoteConfig.fetchAndActivate()
        .addOnCompleteListener { task -> Timber.d("Remote configuration fetched successfully: ${task.isSuccessful}") }
}
