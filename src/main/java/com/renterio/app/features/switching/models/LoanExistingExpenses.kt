/*
 * Room entity holding one row with the applicant's existing loan payments and monthly outgoings.
 * Each is an optional Amount that the nested converters store as a JSON string.
 */
package com.renterio.app.features.switching.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount
import java.io.Serializable

@Entity
data class LoanExistingExpenses(
    @PrimaryKey val id: String = "1",
    @TypeConverters(LoanExistingExpenses.Converters::class)
    var loanPaymentsAmount: Amount? = null,
    @TypeConverters(LoanExistingExpenses.Converters::class)
    var monthlyOutgoingsAmount: Amount? = null,
) : Serializable {

    /**
     * Room calls convertFromAmount when writing and convertToAmount when reading, and a null
     * Amount is written as the JSON text null.
     */
    class Converters {
        @TypeConverter
        fun convertFromAmount(amount: Amount?): String {
            return Gson().toJson(amount)
        }
        @TypeConverter
        fun convertToAmount(value: String): Amount? {
            return Gson().fromJson(value, object : TypeToken<Amount?>() {}.type)
        }
    }
}
