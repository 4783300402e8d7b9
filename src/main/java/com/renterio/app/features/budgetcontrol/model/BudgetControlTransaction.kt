/*
 * Holds one budget-control transaction, keeping its date as a string that the two getters pass to
 * shared formatting functions. Its Converters turn an Amount into JSON text with Gson and parse it
 * back through a TypeToken.
 */
package com.renterio.app.features.budgetcontrol.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.ui.utils.isoTimesStampToDayMonthYearFormat
import com.renterio.ui.utils.isoTimesStampToDayNameDayMonthYearFormat
import com.renterio.utilities.Amount
import com.renterio.utilities.blank
import java.io.Serializable

data class BudgetControlTransaction(
    val category: String,
    val label: String,
    val id: String,
    val date: String,
    val amount: Amount,
    val description: String,
    val externalAccountId: String,
    val currency: String,
    val merchant: String,
    val emoji: String
) : Serializable {

    /**
     * Passes String.blank() as the second argument, where getDayMonthYearFormatted passes "/".
     */
    fun getDayFormatted(): String =
        isoTimesStampToDayNameDayMonthYearFormat(date, String.blank())

    fun getDayMonthYearFormatted(): String =
        isoTimesStampToDayMonthYearFormat(date, "/")

    class Converters {

        fun convertToAmount(value: String): Amount =
            Gson().fromJson(
                value,
                object : TypeToken<Amount>() {}.type
            )

        fun convertFromAmount(amount: Amount): String =
            Gson().toJson(amount)
    }
}
