/*
 * Defines the single-row user overview table and Room converters that parse its JSON columns with
 * Moshi into domain types. Each parser logs any failure through Timber and rethrows it, so a bad
 * column fails the read instead of yielding a default.
 */
package com.renterio.user_overview_impl.data.local.user_overview

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.renterio.rest.utils.buildMoshi
import com.renterio.user_overview.domain.models.Feature
import com.renterio.user_overview.domain.models.TotalValue
import com.renterio.user_overview.domain.models.ValueTrend
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import timber.log.Timber

@Entity(tableName = "user_overview")
data class UserOverviewEntity(
    val totalValue: TotalValue,
    val features: List<Feature>,
    val valueTrend: ValueTrend?,
    @PrimaryKey val id: String = "1"
) {

    class Converters {

        /**
         * Parses with a typed List<Feature> adapter. Any failure, a JsonDataException included, is
         * logged and rethrown.
         */
        @TypeConverter
        fun parseFeatures(value: String): List<Feature> {
            return try {
                val type = Types.newParameterizedType(List::class.java, Feature::class.java)
                // With nullSafe, the JSON text null decodes to null, which the as? check then
                // turns into a JsonDataException.
                val adapter = buildMoshi(emptyList()).adapter<Any>(type).nullSafe()
                adapter.fromJson(value) as? List<Feature>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
        }

        @TypeConverter
        fun parseTotalValue(value: String): TotalValue {
            return try {
                // The !! turns a stored JSON null into a NullPointerException, which is logged and
                // rethrown like a parse error.
                buildMoshi(emptyList()).adapter(TotalValue::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
        }

        @TypeConverter
        fun parseValueTrend(value: String): ValueTrend {
            return try {
                // Always returns a non-null ValueTrend, because a stored JSON null fails here
                // through !! rather than producing null.
                buildMoshi(emptyList()).adapter(ValueTrend::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
        }
    }
}
