/*
 * Caches the offered plans together with the upsell source that requested them as a Room entity
 * that Moshi can also read and write. The plan list is also the primary key, and Converters turns
 * it into and back from JSON text. Decoding tries a typed list first, and its fallback yields only
 * an empty list; anything else is logged and thrown again.
 */
package com.renterio.subscription.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import logging.Logger2

/**
 * The primary key is the stored JSON of the plan list, so two rows with equal plans but different
 * sources share one key.
 */
@Entity(tableName = SUBSCRIPTION_PLANS_TABLE_NAME)
@JsonClass(generateAdapter = true)
data class SubscriptionsPlans(
    @PrimaryKey
    val availablePlans: List<AvailablePlan>,
    val source: SubscriptionUpsellSource
) {


    class Converters {
        @TypeConverter
        fun convertFromFeatures(list: List<AvailablePlan>): String {
            // Each element is encoded by the adapter for its runtime class, since the List adapter
            // here is untyped.
            return buildMoshi(emptyList()).adapter(List::class.java).toJson(list)
        }

        @TypeConverter
        fun convertToFeatures(value: String): List<AvailablePlan> {
            return try {
                val type = Types.newParameterizedType(List::class.java, AvailablePlan::class.java)
                val adapter = buildMoshi(emptyList()).adapter<Any>(type).nullSafe()
                @Suppress("UNCHECKED_CAST")
                adapter.fromJson(value) as? List<AvailablePlan>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                Logger2.d(e)
                // Fall back to an untyped list adapter. Its elements are maps, never AvailablePlan,
                // so only an empty list comes through; any element rethrows the typed error.
                try {
                    // A stored "null" makes the !! throw here, and it is logged and wrapped by the
                    // catch below.
                    val list = buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!!
                    // Rethrowing e here is caught by the inner catch, so it still leaves wrapped
                    // in a plain Exception.
                    if (list.isNotEmpty()) throw e
                    emptyList()
                } catch (ex: Exception) {
                    Logger2.error(ex)
                    throw Exception(ex)
                }
            } catch (e: Exception) {
                Logger2.error(e)
                throw Exception(e)
            }
        }

    }
}
