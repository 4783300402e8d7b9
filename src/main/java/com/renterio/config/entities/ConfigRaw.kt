/*
 * Holds the nullable config fields parsed from JSON and converts them to a Config. Each missing
 * string becomes an empty string, a missing vulnerable flag becomes false, and a missing meta
 * stays null.
 */
package com.renterio.config.entities

import com.renterio.config.models.Config
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigRaw(
    internal val locale: String? = null,
    internal val currency: String? = null,
    internal val country: String? = null,
    internal val timezone: String? = null,
    internal val feature_flags: List<String>? = null,
    internal val meta: ConfigMetaRaw? = null,
    internal val vulnerable: Boolean? = null
) {

    fun toConfig(): Config {
        // Feature strings that FeatureRaw.fromString maps to UNKNOWN are dropped before
        // conversion, and a missing list yields an empty list.
        return Config(
            locale = locale ?: "",
            currency = currency ?: "",
            countryCode = country ?: "",
            timezone = timezone ?: "",
            featureFlags = feature_flags
                ?.map { FeatureRaw.fromString(it) }
                ?.filter { it != FeatureRaw.UNKNOWN }
                ?.map { it.toFeature() }
                ?: listOf(),
            meta = meta?.toConfigMeta(),
            vulnerable = vulnerable ?: false
        )
    }

    companion object {
        /**
         * Returns an all-null instance, whose toConfig gives empty strings, no features, null meta
         * and vulnerable false.
         */
        fun empty(): ConfigRaw {
            return ConfigRaw()
        }
    }
}
