/*
 * Holds one named, coloured and typed entry of a budget breakdown with its amount. It also
 * supplies converters that store the Amount and EntryType fields as JSON text and read them back.
 */
package com.renterio.app.features.budgetcontrol.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount
import java.io.Serializable

data class Breakdown(
    val name: String,
    val description: String,
    val color: String,
    val type: EntryType,
    val amount: Amount,
) : Serializable {

    /**
     * Each method makes a new Gson, and each To method reverses its From partner. The TypeToken
     * gives Gson the target type.
     */
    class Converters {
        fun convertFromAmount(amount: Amount): String {
            val gson = Gson()
            return gson.toJson(amount)
        }

        fun convertToAmount(value: String): Amount {
            val gson = Gson()
            return gson.fromJson(value, object : TypeToken<Amount>() {}.type)
        }

        fun convertFromEntryType(type: EntryType): String {
            val gson = Gson()
            return gson.toJson(type)
        }

        fun convertToEntryType(value: String): EntryType {
            val gson = Gson()
            return gson.fromJson(value, object : TypeToken<EntryType>() {}.type)
        }
    }

}
