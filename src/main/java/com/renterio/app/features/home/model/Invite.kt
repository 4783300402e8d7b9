/*
 * Defines a Room entity for an invite record whose primary key defaults to the constant INVITE_ID.
 * Its nested earnings and scheme tier objects are stored as JSON text by the Gson converters.
 */
package com.renterio.app.features.home.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Entity
data class Invite(
    @PrimaryKey
    val id: Int = INVITE_ID,
    val totalSuccessfulSignups: Int,
    val code: String,
    val totalSignups: Int,
    @TypeConverters(Converters::class)
    val earnings: Earnings,
    @TypeConverters(Converters::class)
    val schemeTier: SchemeTier,
    val successfulSignupsUntilBonus: Int,
    val shareableUrl: String
){
    /**
     * Each pair of converters must round-trip. Room stores the toJson output in a text column and
     * rebuilds the object from it with fromJson.
     */
    class Converters {
        @TypeConverter
        fun convertFromEarnings(earnings: Earnings) : String {
            return Gson().toJson(earnings)
        }

        @TypeConverter
        fun convertToEarnings(value: String) : Earnings {
            // The anonymous TypeToken subclass passes the Earnings type to Gson.
            return Gson().fromJson(
                value, object : TypeToken<Earnings>() {}.type
            )
        }

        @TypeConverter
        fun convertFromSchemeTier(schemeTier: SchemeTier) : String {
            return Gson().toJson(schemeTier)
        }

        @TypeConverter
        fun convertToSchemeTier(value: String) : SchemeTier {
            return Gson().fromJson(
                value, object : TypeToken<SchemeTier>() {}.type
            )
        }
    }
}
