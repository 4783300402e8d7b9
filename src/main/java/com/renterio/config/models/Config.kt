/*
 * Holds a locale, currency, timezone and country configuration with a feature list and optional
 * metadata, plus converters that turn the metadata and the feature list into JSON strings and
 * back. Each converter builds a fresh Moshi instance with buildMoshi, logs any failure through
 * Logger2 and then rethrows it. Reading the feature list tries a typed element adapter first and
 * falls back to an untyped list.
 */
package com.renterio.config.models

import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import logging.Logger2

data class Config @JvmOverloads constructor(
    val id: String = "1",
    val locale: String,
    val currency: String,
    val countryCode: String,
    val timezone: String,
    val featureFlags: List<Feature>,
    val meta: ConfigMeta?,
    val vulnerable: Boolean,
    val info: ConfigInfo = ConfigInfo()
) {
    class Converters {

        fun convertFromConfigMeta(configMeta: ConfigMeta?): String {
            return buildMoshi(emptyList()).adapter(ConfigMeta::class.java).toJson(configMeta)
        }

        fun convertToConfigMeta(value: String): ConfigMeta? {
            return try {
                // nullSafe lets the JSON literal null come back as a null ConfigMeta instead of
                // failing in the adapter.
                buildMoshi(emptyList()).adapter(ConfigMeta::class.java).nullSafe().fromJson(value)
            } catch (e: Exception) {
                Logger2.log(e)
                throw e
            }
        }

        fun convertFromFeatureModuleList(list: List<Feature>): String {
            // The raw List adapter writes each element by its runtime type, because no element
            // type is given.
            return buildMoshi(emptyList()).adapter(List::class.java).toJson(list)
        }

        fun convertToFeatureModuleList(value: String): List<Feature> {
            return try {
                val listType = Types.newParameterizedType(List::class.java, Feature::class.java)
                val type = buildMoshi(emptyList()).adapter<List<Feature>>(listType).nullSafe()

                // For the input "null" the typed read returns null, so this throw goes to the
                // fallback below; the untyped read then also returns null and the !! throws
                // NullPointerException, which is logged and rethrown.
                type.fromJson(value) as? List<Feature>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                Logger2.log(e)
                // Typed parsing failed, read the value as an untyped list instead
                val list = try {
                    buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!!
                } catch (e1: Exception) {
                    Logger2.log(e1)
                    throw e1
                }
                list as List<Feature>
            } catch (e: Exception) {
                Logger2.log(e)
                throw e
            }
        }

    }

}
