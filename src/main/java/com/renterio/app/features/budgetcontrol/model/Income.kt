/*
 * Models an income stream whose id defaults to INCOME_ID, with an amount, an average periodicity,
 * a next pay date and a name; nested converters turn its Amount into Gson JSON text and back.
 */
package com.renterio.app.features.budgetcontrol.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount
import java.io.Serializable

const val INCOME_ID = "1"

data class Income(
    val id: String = INCOME_ID,
    val amount: Amount,
    val avgPeriodicity: Double,
    val nextPayDate: String,
    val name: String
): Serializable {

    class Converters {
        /**
         * The anonymous TypeToken subclass gives Gson the runtime type to build, and a new Gson is
         * made on each call.
         */
        fun convertToAmount(value: String) = Gson().fromJson(value, object : TypeToken<Amount>() {}.type) as Amount

        fun convertFromAmount(amount: Amount): String = Gson().toJson(amount)
    }
}
