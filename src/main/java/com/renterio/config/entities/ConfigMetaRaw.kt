/*
 * Holds the optional ltv_onboarding value parsed from JSON and converts it unchanged into a
 * ConfigMeta.
 */
package com.renterio.config.entities

import com.renterio.config.models.ConfigMeta
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigMetaRaw(
    internal val ltv_onboarding: Double? = null
) {
    fun toConfigMeta(): ConfigMeta {
        return ConfigMeta(
            ltv_onboarding
        )
    }
}
