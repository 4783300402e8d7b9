/*
 * Stores the list of frequency options in a Room table, with the list kept in a single column as a
 * JSON string through type converters. The default id gives every record the same primary key
 * unless another id is passed. Reading back tries a typed list adapter first and falls back to an
 * untyped one. Failures that remain are logged as errors and rethrown.
 */
package com.renterio.investments.order.frequencypicker.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import java.lang.reflect.Type
import logging.Logger2

const val FREQUENCY_OPTIONS_RECORD_ID = 0
const val FREQUENCY_OPTIONS_INFO_TABLE = "frequency_options_info"

@Entity(tableName = FREQUENCY_OPTIONS_INFO_TABLE)
data class FrequencyOptionsInfo(
    val options: List<FrequencyOption>,
    @PrimaryKey val id: Int = FREQUENCY_OPTIONS_RECORD_ID
) {
    class Converters {

        @TypeConverter
        fun convertFromFrequencyOptions(options: List<FrequencyOption>): String {
            // Serializes with the raw List adapter, so Moshi resolves each element's type from its
            // runtime class.
            return buildMoshi().adapter(List::class.java).toJson(options)
        }

        @TypeConverter
        fun convertToFrequencyOptions(value: String): List<FrequencyOption> {
            return try {
                val listOfPhonesType: Type =
                    Types.newParameterizedType(List::class.java, FrequencyOption::class.java)
                val moshi = buildMoshi().adapter<List<FrequencyOption>>(listOfPhonesType).nullSafe()

                // A JSON null input makes nullSafe return null, which is turned into a
                // JsonDataException so it reaches the fallback.
                moshi.fromJson(value) ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                Logger2.d(e)

                // Fall back to the raw List adapter
                try {
                    buildMoshi().adapter(List::class.java).nullSafe().fromJson(value)!!.map { it as FrequencyOption }
                } catch (e: Exception) {
                    throw e.fatal()
                }
            } catch (e: Exception) {
                throw e.fatal()
            }
        }
    }
}

/**
 * A stored value that can't be read back is a fatal error: it is logged as an error and then
 * rethrown by the caller.
 */
private fun Exception.fatal(): Throwable = also { Logger2.error(it) }
