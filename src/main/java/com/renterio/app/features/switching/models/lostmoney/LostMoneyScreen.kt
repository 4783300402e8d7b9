/*
 * Holds a lost-money screen's content: tiles plus a potential savings amount with its period and
 * description. The nested Room converters store the tile list and the amount as Gson JSON strings
 * and read them back.
 */
package com.renterio.app.features.switching.models.lostmoney

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount
import java.io.Serializable

data class LostMoneyScreen(
    val list: List<LostMoneyTile>,
    val potentialSavingsAmountPeriod: String,
    val potentialSavingsAmountDescription: String,
    val potentialSavingsAmount: Amount
) : Serializable {

    /**
     * Marked as provided, so Room uses an instance handed to the database builder rather than
     * creating one itself.
     */
    @ProvidedTypeConverter
    class Converters {

        @TypeConverter
        fun convertFromLostMoneyTileList(list: List<LostMoneyTile>) = Gson().toJson(list)

        @TypeConverter
        fun convertToLostMoneyTileList(value: String): List<LostMoneyTile> {

            // The anonymous TypeToken keeps the list's element type, so Gson builds LostMoneyTile
            // objects rather than maps.
            return Gson().fromJson(value, object :
                TypeToken<List<LostMoneyTile>>() {}.type)
        }

        @TypeConverter
        fun convertFromPotentialSavingsAmount(input: Amount) = Gson().toJson(input)

        @TypeConverter
        fun convertToPotentialSavingsAmount(value: String): Amount? {

            return Gson().fromJson(value, object :
                TypeToken<Amount?>() {}.type)

        }
    }

}
