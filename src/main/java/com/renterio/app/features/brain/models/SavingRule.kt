/*
 * Describes one saving rule. Its Converters turn the fixed amount, type and mood into Gson JSON
 * strings and read them back. The schedule fields after paused are optional and default to null.
 */
package com.renterio.app.features.brain.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.utilities.Amount

data class SavingRule(
    val wholeNumberRoundUp: Boolean,
    val pausedUntil: String,
    val type: SavingRuleType,
    val id: String,
    val createdAt: String,
    val mood: SavingRuleMood,
    val userEnabledAt: String,
    val paused: Boolean,
    val fixedAmount: Amount? = null,
    val monthDay: Int? = null,
    val weekDay: Int? = null,
    val weekDayOccurrence: String? = null,
    val frequency: String? = null
) {
    class Converters {
        /**
         * For a null fixedAmount, Gson writes the JSON text "null".
         */
        fun convertFromFixedAmount(fixedAmount: Amount?): String {
            return Gson().toJson(fixedAmount)
        }

        /**
         * A null input string returns null without calling Gson.
         */
        fun convertToFixedAmount(value: String?): Amount? {
            return if (value == null) null else Gson().fromJson(value, object : TypeToken<Amount>() {}.type)
        }

        /**
         * Gson writes the enum constant name, so PAYDAY becomes "PAYDAY", not its type value
         * pay_day.
         */
        fun convertFromSavingRuleType(type: SavingRuleType): String {
            return Gson().toJson(type)
        }

        /**
         * The anonymous TypeToken subclass keeps the target type so Gson can read it back. Input
         * must hold a constant name such as "WEEKLY".
         */
        fun convertToSavingRuleType(value: String): SavingRuleType {
            return Gson().fromJson(value, object : TypeToken<SavingRuleType>() {}.type)
        }

        fun convertFromSavingRuleMood(mood: SavingRuleMood): String {
            return Gson().toJson(mood)
        }

        fun convertToSavingRuleMood(value: String): SavingRuleMood {
            return Gson().fromJson(value, object : TypeToken<SavingRuleMood>() {}.type)
        }
    }
}
