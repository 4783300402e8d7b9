/*
 * Room entity for one row describing the applicant's previous address: address lines, county,
 * city, postcode, months at the address and move-in and move-out dates. Text fields default to
 * String.empty(), and the optional dates are stored as Gson JSON strings through the nested
 * converters.
 */
package com.renterio.app.features.switching.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.empty
import java.io.Serializable
import java.util.Date

/**
 * The id defaults to "1", so instances built with defaults share one primary key, and
 * prevMonthsAtAddress starts at -1 rather than zero.
 */
@Entity
data class LoanPreviousAddress (
    @PrimaryKey val id: String = "1",
    @ColumnInfo(name = "prev_address_one") var prevAddress1 : String = String.empty(),
    @ColumnInfo(name = "prev_address_two") var prevAddress2 : String = String.empty(),
    @ColumnInfo(name = "prev_county") var prevCounty : String = String.empty(),
    @ColumnInfo(name = "prev_city") var prevCity : String = String.empty(),
    @ColumnInfo(name = "prev_postcode") var prevPostcode : String = String.empty(),
    @ColumnInfo(name = "prev_months_at_address") var prevMonthsAtAddress : Int = -1,
    @TypeConverters(Converters::class)
    @ColumnInfo(name = "when_moved_in") var whenMovedIn : Date? = null,
    @TypeConverters(Converters::class)
    @ColumnInfo(name = "when_moved_out") var whenMovedOut : Date? = null,
):Serializable {

    /**
     * Gson's default Date format is used both ways, so stored text must come from
     * convertFromWhenMoved, and a null date becomes the JSON text null.
     */
    class Converters {
        @TypeConverter
        fun convertToWhenMoved(value: String): Date? {
            return Gson().fromJson(value, object : TypeToken<Date?>() {}.type)
        }

        @TypeConverter
        fun convertFromWhenMoved(date: Date?): String {
            return Gson().toJson(date)
        }
    }
}
