/*
 * Stores the current subscription as one Room row and turns its nested feature list and card info
 * into JSON text for the database. Each value has a pair of converters: one writes JSON when a row
 * is saved and one reads it back when the row is loaded, and every call builds its own Moshi.
 * Reading features tries a strict typed decode first and, only on a data error, keeps the elements
 * that still decode.
 */
package com.renterio.subscription.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import logging.Logger2

/**
 * Rows that don't set localId all get key 1, so the table holds a single row for them.
 */
@Entity(tableName = SUBSCRIPTION_DETAILS_TABLE_NAME)
class SubscriptionDetails(
    val planId: String,
    val name: String,
    val planType: AvailablePlanType,
    val features: List<SubscriptionDetailsFeature>,
    val remainingDays: Int,
    val canceled: Boolean,
    val nextBillingDate: String,
    val cardInfo: SubscriptionCardInfo,
    @PrimaryKey val localId: Int = LOCAL_ID
) {

    class Converters {
        @TypeConverter
        fun convertFromFeatures(list: List<SubscriptionDetailsFeature>): String {
            // Written through an untyped List adapter, so each element is encoded by the adapter
            // for its runtime class.
            return buildMoshi(emptyList()).adapter(List::class.java).toJson(list)
        }

        @TypeConverter
        fun convertToFeatures(value: String): List<SubscriptionDetailsFeature> {
            // A stored "null" gives a null list, which is raised as a data error and enters the
            // fallback. Malformed JSON raises a non-data error and goes straight to the last
            // catch, with no fallback.
            return try {
                val type = Types.newParameterizedType(List::class.java, SubscriptionDetailsFeature::class.java)
                val adapter = buildMoshi(emptyList()).adapter<Any>(type).nullSafe()
                @Suppress("UNCHECKED_CAST")
                adapter.fromJson(value) as? List<SubscriptionDetailsFeature>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                Logger2.d(e)
                // Fall back to an untyped list adapter and keep the elements that parse
                try {
                    val moshi = buildMoshi(emptyList())
                    val featureAdapter = moshi.adapter(SubscriptionDetailsFeature::class.java)
                    // Example: for [a, b] where b has no "subtitle", the typed decode fails, then
                    // a is kept and b is logged and dropped.
                    moshi.adapter(List::class.java).nullSafe()
                        .fromJson(value)!!.mapNotNull { element ->
                            try {
                                featureAdapter.fromJsonValue(element)
                            } catch (ex: JsonDataException) {
                                Logger2.d(ex)
                                null
                            }
                        }
                } catch (ex: Exception) {
                    Logger2.error(ex)
                    throw Exception(ex)
                }
            } catch (e: Exception) {
                Logger2.error(e)
                throw Exception(e)
            }
        }

        @TypeConverter
        fun convertFromCardInfo(cardInfo: SubscriptionCardInfo): String {
            return buildMoshi(emptyList()).adapter(SubscriptionCardInfo::class.java).toJson(cardInfo)
        }

        @TypeConverter
        fun convertToCardInfo(value: String): SubscriptionCardInfo {
            return try {
                // A stored "null" makes the !! throw, and it is logged and rethrown inside a plain
                // Exception like any other error.
                buildMoshi(emptyList()).adapter(SubscriptionCardInfo::class.java).nullSafe()
                    .fromJson(value)!!
            } catch (ex: Exception) {
                Logger2.error(ex)
                throw Exception(ex)
            }
        }
    }

}
