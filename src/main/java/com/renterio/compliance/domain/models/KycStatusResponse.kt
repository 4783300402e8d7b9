/*
 * Stores a KYC status with its checks as one Room row, turning the check list into a JSON string
 * and back through Moshi; reading drops checks that no longer parse instead of failing the whole
 * list.
 */
package com.renterio.compliance.domain.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import logging.Logger2

@Entity(
    tableName = COMPLIANCE_TABLE,
    indices = [],
)
/**
 * Rows built without an id all use key 0.
 */
data class KycStatusResponse(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Int = 0,
    @TypeConverters(KycStatusResponse.Converters::class) val checks: List<KycCheck>,
    val status: KycFeatureStatus,
) {
    class Converters {
        // Falls back to an untyped list adapter when the typed one fails
        @Suppress("UNCHECKED_CAST")
        @TypeConverter
        fun convertToCheckList(value: String): List<KycCheck> =
            try {
                // A JSON null gives a null list, which is turned into JsonDataException so it
                // reaches the fallback, where the !! then fails and that error is logged and
                // rethrown.
                buildMoshi(emptyList())
                    .adapter<List<KycCheck>>(
                        Types.newParameterizedType(List::class.java, KycCheck::class.java),
                        Util.NO_ANNOTATIONS,
                        null,
                    ).nullSafe()
                    .fromJson(value)
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                Logger2.debug(e)
                // The fallback parses an untyped List of maps, and each element that reads as a
                // KycCheck is kept; the others are dropped.
                val fallback =
                    try {
                        buildMoshi(emptyList())
                            .adapter(List::class.java)
                            .nullSafe()
                            .fromJson(value)!!
                    } catch (e1: Exception) {
                        Logger2.error(e1)
                        throw e1
                    }
                val checkAdapter = buildMoshi(emptyList()).adapter(KycCheck::class.java)
                fallback.mapNotNull { runCatching { checkAdapter.fromJsonValue(it) }.getOrNull() }
            } catch (e: Exception) {
                // Other errors from the typed parse, such as malformed JSON, skip the fallback and
                // are logged and rethrown; errors raised inside the fallback are not caught here.
                Logger2.error(e)
                throw e
            }

        /**
         * The raw List adapter writes each element by its runtime class, so KycCheck objects
         * serialize with their own adapter.
         */
        @TypeConverter
        fun convertFromCheckList(checks: List<KycCheck>): String =
            buildMoshi(emptyList())
                .adapter(List::class.java)
                .toJson(checks)
    }
}
