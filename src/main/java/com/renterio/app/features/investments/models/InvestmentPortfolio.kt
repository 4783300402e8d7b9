/*
 * Describes a portfolio and provides Gson-based conversions to and from JSON text for its history,
 * amount and list fields, so those parts can be stored as strings and rebuilt.
 */
package com.renterio.app.features.investments.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount

/**
 * When no id is passed, it defaults to "1".
 */
data class InvestmentPortfolio(
    val history: History,
    val earnings: Amount,
    val accounts: List<Account>,
    val balance: Amount,
    val investments: List<Investment>,
    val id: String = "1",
) {
    /**
     * Each method builds a new Gson instance per call.
     */
    class Converters {
        fun convertFromHistory(mood: History): String {
            return Gson().toJson(mood)
        }

        /**
         * Gson returns null for empty input and throws on malformed JSON.
         */
        fun convertToHistory(value: String): History? {
            return Gson().fromJson(value, object : TypeToken<History>() {}.type)
        }

        fun convertFromAmount(type: Amount): String {
            return Gson().toJson(type)
        }

        fun convertToAmount(value: String): Amount? {
            return Gson().fromJson(value, object : TypeToken<Amount>() {}.type)
        }

        fun convertFromInvestmentList(investments: List<Investment>): String {
            return Gson().toJson(investments)
        }

        fun convertToInvestmentList(value: String): List<Investment>? {
            // The TypeToken subclass keeps the element type at runtime, which erasure would
            // otherwise lose.
            return Gson().fromJson(value, object : TypeToken<List<Investment>>() {}.type)
        }

        fun convertFromAccountList(accounts: List<Account>): String {
            return Gson().toJson(accounts)
        }

        fun convertToAccountList(value: String): List<Account>? {
            return Gson().fromJson(value, object : TypeToken<List<Account>>() {}.type)
        }
    }
}
