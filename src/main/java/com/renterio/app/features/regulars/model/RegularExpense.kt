/*
 * Models a detected recurring expense with its amounts, regularity, category and optional
 * recommendation and top-transaction data, and turns its complex field types into JSON strings and
 * back through the nested converters. Each pair is meant to be used together: a string written by
 * a convertFrom method is read back by the matching convertTo method.
 */
package com.renterio.app.features.regulars.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount
import java.io.Serializable

data class RegularExpense(
    val averageAmount: Amount,
    val regularity: RegularityEnum,
    val category: Category,
    val forecastAmount: Amount,
    val forecastAmountDate: String,
    val id: String,
    val label: String,
    val potentialAnnualSavings: Amount?,
    val recommendationId: String?,
    val recommendationSwitchType: String?,
    val sixMonthTotal: Amount?,
    val externalAccountId: String?,
    val highestTransaction: RegularExpenseTransaction?
) :Serializable {

    /**
     *
     *  Gson based converters between the complex fields and their JSON form
     *
     */
    class Converters {

        /**
         * Gson writes an enum constant as its quoted name, so MONTHLY becomes the JSON string
         * "MONTHLY".
         */
        fun convertFromRegularityEnum(input: RegularityEnum): String {
            return Gson().toJson(input)
        }

        fun convertToRegularityEnum(value: String): RegularityEnum {
            // The anonymous TypeToken subclass keeps the type at runtime so Gson knows which class
            // to build.
            val type = object : TypeToken<RegularityEnum>() {}.type
            return Gson().fromJson(value, type)
        }

        fun convertFromCategory(input: Category): String {
            return Gson().toJson(input)
        }

        fun convertToCategory(value: String): Category {
            val type = object : TypeToken<Category>() {}.type
            return Gson().fromJson(value, type)
        }

        /**
         * A null input is written as the JSON literal null.
         */
        fun convertFromAmount(input: Amount?): String {
            return Gson().toJson(input)
        }

        fun convertToAmount(value: String): Amount {
            val type = object : TypeToken<Amount?>() {}.type
            return Gson().fromJson(value, type)
        }

        fun convertFromRegularExpenseTransaction(input: RegularExpenseTransaction?): String {
            return Gson().toJson(input)
        }

        fun convertToRegularExpenseTransaction(value: String): RegularExpenseTransaction? {
            val type = object : TypeToken<RegularExpenseTransaction?>() {}.type
            return Gson().fromJson(value, type)
        }

    }
}
