/*
 * Models a subscription to one notification type, plus converters between frequency lists and JSON
 * text. Every converter builds a new Moshi through buildMoshi on each call. The decoders first try
 * a parameterized List adapter. On JsonDataException they log it and retry with a raw List
 * adapter, casting each element. Remaining failures are logged and rethrown.
 */
package com.renterio.notifications_impl.domain.models

import logging.Logger2
import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Type
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

data class NotificationSubscriptions(
    val frequency: String?,
    val frequencyEnabled: Boolean,
    val description: String,
    val validFrequencies: List<NotificationSubscriptionFrequency>,
    val displayName: String,
    val subscribed: Boolean,
    val notificationType: String,
) {

    class Converters {
        fun convertToValidFrequenciesList(value: String): List<NotificationSubscriptionFrequency> {
            return try {
                val type: Type = Types.newParameterizedType(
                    List::class.java,
                    NotificationSubscriptionFrequency::class.java,
                )
                val adapter = buildMoshi(emptyList()).adapter<Any>(
                    type,
                    Util.NO_ANNOTATIONS,
                    null,
                ).nullSafe()
                // The cast only checks that the result is a List, because element types are
                // erased. JSON null becomes null here, so it takes the fallback path.
                adapter.fromJson(value) as? List<NotificationSubscriptionFrequency>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                // Fall back to an untyped list adapter
                Logger2.error(e)
                val list = try {
                    // With nullSafe plus !!, an input of "null" ends in a NullPointerException,
                    // which is logged and rethrown.
                    buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!!
                } catch (e1: Exception) {
                    Logger2.error(e1)
                    throw e1
                }
                // Any element that is not already a NotificationSubscriptionFrequency throws the
                // original JsonDataException.
                list.map { it as? NotificationSubscriptionFrequency ?: throw e }
            } catch (e: Exception) {
                Logger2.error(e)
                throw e
            }
        }

        /**
         * Encodes with a raw List adapter, not the parameterized type the decoder tries first.
         */
        fun convertFromValidFrequenciesList(input: List<NotificationSubscriptionFrequency>): String =
            buildMoshi(emptyList()).adapter(List::class.java).toJson(input)

        /**
         * Same two-step decode as above, but each element must be a String.
         */
        fun convertToValidFrequenciesStringList(value: String): List<String> {
            return try {
                val type: Type = Types.newParameterizedType(List::class.java, String::class.java)
                val adapter = buildMoshi(emptyList()).adapter<Any>(
                    type,
                    Util.NO_ANNOTATIONS,
                    null,
                ).nullSafe()
                adapter.fromJson(value) as? List<String>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                // Fall back to an untyped list adapter
                Logger2.error(e)
                val list = try {
                    buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!!
                } catch (e1: Exception) {
                    Logger2.error(e1)
                    throw e1
                }
                // A non-String element, such as a number in ["daily", 1], rethrows the first
                // JsonDataException.
                list.map { it as? String ?: throw e }
            } catch (e: Exception) {
                Logger2.error(e)
                throw e
            }
        }

        fun convertFromValidFrequenciesStringList(input: List<String>): String =
            buildMoshi(emptyList()).adapter(List::class.java).toJson(input)
    }

}
