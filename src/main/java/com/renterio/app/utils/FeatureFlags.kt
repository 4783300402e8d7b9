@file:JvmName("FeatureFlags")

package com.renterio.app.utils

import com.renterio.app.BuildConfig

// Flags are read by reflection; a flag missing from BuildConfig counts as disabled.
val INVESTMENTS_ENABLED: Boolean = try {
    // Reads the static field. Any failure, including a non-boolean field, yields false. The value
    // is computed once, at class initialisation.
    BuildConfig::class.java.getField("INVESTMENTS_ENABLED").getBoolean(null)
} catch (e: Exception) {
    false
}

val CARD_ENABLED: Boolean = try {
    BuildConfig::class.java.getField("CARD_ENABLED").getBoolean(null)
} catch (e: Exception) {
    false
}

val NEW_FUNDING_SOURCE_ENABLED: Boolean = try {
    BuildConfig::class.java.getField("NEW_FUNDING_SOURCE_ENABLED").getBoolean(null)
} catch (e: Exception) {
    false
}
