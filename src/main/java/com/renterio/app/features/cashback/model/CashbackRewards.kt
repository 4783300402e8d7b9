/*
 * Holds one cashback reward and converts its nested Amount, Meta and status values to and from
 * JSON text with Gson. The string a convertFrom method returns is the input its matching convertTo
 * method reads back.
 */
package com.renterio.app.features.cashback.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount
import java.io.Serializable

data class CashbackRewards(
    val id: String,
    val status: CashbackRewardsStatus,
    val amount: Amount,
    val userId: String,
    val provider: String,
    val cashbackType: String,
    val meta: Meta,
) : Serializable {

    /**
     * Each method builds its own Gson, so the converters share no state and can be called in any
     * order.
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

        fun convertFromMeta(meta: Meta): String {
            val gson = Gson()
            return gson.toJson(meta)
        }

        fun convertToMeta(value: String): Meta {
            val gson = Gson()
            return gson.fromJson(value, object : TypeToken<Meta>() {}.type)
        }

        fun convertFromCashbackRewardsStatus(type: CashbackRewardsStatus): String {
            val gson = Gson()
            return gson.toJson(type)
        }

        /**
         * Gson writes an enum as its quoted name, so PAID becomes "PAID" with the quotes, and this
         * method expects that quoted form.
         */
        fun convertToCashbackRewardsStatus(value: String): CashbackRewardsStatus {
            val gson = Gson()
            return gson.fromJson(value, object : TypeToken<CashbackRewardsStatus>() {}.type)
        }
    }
}
