/*
 * Holds one switching recommendation (a supply type, meter type, potential annual saving and list
 * of quotes) and is Serializable so it can be passed whole. Its nested Converters turn each
 * non-primitive field into a Gson JSON string and back, with one pair of functions per field. Each
 * reader is meant to take what its partner writer produced.
 */
package com.renterio.app.features.switching.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount
import java.io.Serializable

data class Recommendation(
    val id: String,
    val switchType: String,
    val supplyType: SupplyType,
    val meterType: MeterType,
    val potentialAnnualSavings: Amount,
    val quoteList: List<Quote>) : Serializable {

    // Converts the non-primitive fields to JSON strings and back.
    class Converters {

        /**
         * Gson writes an enum by its constant name by default, so ELECTRICITY becomes the JSON
         * string "ELECTRICITY", not its code "2".
         */
        fun convertFromSupplyType(type: SupplyType): String {
            val gson = Gson()
            return gson.toJson(type)
        }

        fun convertToSupplyType(value: String): SupplyType {
            val listType = object : TypeToken<SupplyType>() {}.type
            return Gson().fromJson(value, listType)
        }

        fun convertFromMeterType(mood: MeterType): String {
            val gson = Gson()
            return gson.toJson(mood)
        }

        fun convertToMeterType(value: String): MeterType {
            val listType = object : TypeToken<MeterType>() {}.type
            return Gson().fromJson(value, listType)
        }

        fun convertFromPotentialAnnualSavings(mood: Amount): String {
            val gson = Gson()
            return gson.toJson(mood)
        }

        fun convertToPotentialAnnualSavings(value: String): Amount {
            val listType = object : TypeToken<Amount>() {}.type
            return Gson().fromJson(value, listType)
        }

        fun convertFromQuoteList(fieldList: List<Quote>): String {
            val gson = Gson()
            return gson.toJson(fieldList)
        }

        fun convertToFieldList(value: String): List<Quote> {
            // The TypeToken keeps the List<Quote> element type, so Gson builds Quote objects
            // rather than generic maps.
            val listType = object : TypeToken<List<Quote>>() {}.type
            return Gson().fromJson(value, listType)
        }
    }
}
