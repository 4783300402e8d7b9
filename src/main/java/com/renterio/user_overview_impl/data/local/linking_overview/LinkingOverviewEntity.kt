/*
 * Defines the single-row linking overview table and converts its bank logo list to and from JSON
 * with Moshi. Reading tries a typed list adapter first and falls back to an untyped one only on a
 * JsonDataException. Every failure is logged before being rethrown.
 */
package com.renterio.user_overview_impl.data.local.linking_overview

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.renterio.rest.utils.buildMoshi
import com.renterio.user_overview.domain.models.LinkStatus
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import timber.log.Timber

@Entity(tableName = "linking_overview")
class LinkingOverviewEntity(
    val status: LinkStatus,
    val bankLogos: List<String>,
    @PrimaryKey val id: String = "1"
) {
    companion object

    class BankLogosConverter {
        @TypeConverter
        fun fromJson(value: String): List<String> {
            return try {
                val type = Types.newParameterizedType(List::class.java, String::class.java)
                val adapter = buildMoshi(emptyList()).adapter<Any>(type).nullSafe()
                // A JSON null or a non-list result becomes a JsonDataException, which sends
                // control to the fallback below.
                adapter.fromJson(value) as? List<String>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                Timber.e(e)
                // Retries with an untyped list adapter
                val fallback = try {
                    buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!!
                } catch (fallbackError: Exception) {
                    Timber.e(fallbackError)
                    throw fallbackError
                }
                fallback as List<String>
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
        }

        @TypeConverter
        fun toJson(bankLogos: List<String>): String =
            buildMoshi(emptyList()).adapter(List::class.java).toJson(bankLogos)
    }
}
