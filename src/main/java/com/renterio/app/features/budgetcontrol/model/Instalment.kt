/*
 * Models one instalment with start and end dates as strings, a type, a length in days and an
 * Amount; nested converters map that Amount to and from JSON text via Gson.
 */
package com.renterio.app.features.budgetcontrol.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount
import java.io.Serializable

data class Instalment(
    val endDate: String,
    val type: String,
    val durationInDays: Int,
    val id: String,
    val amount: Amount,
    val startDate: String
): Serializable {

    class Converters {
        fun convertToAmount(value: String) = Gson().fromJson(value, object : TypeToken<Amount>() {}.type) as Amount

        fun convertFromAmount(amount: Amount): String = Gson().toJson(amount)
    }
}
