/*
 * Pairs a status constant with text; Converters maps the constant to a Gson JSON string and back.
 */
package com.renterio.app.features.budgetcontrol.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class BudgetControlOverviewStatus(
    val name: BudgetControlOverviewStatusType,
    val text: String
) : Serializable {

    class Converters {
        /**
         * Reads the quoted form that the method below writes, so input must keep its quotes.
         */
        fun convertToBudgetControlOverviewStatusType(value: String): BudgetControlOverviewStatusType {
            return Gson().fromJson(value, object : TypeToken<BudgetControlOverviewStatusType>() {}.type)
        }

        /**
         * Gson writes the constant name as a JSON string: WARNING becomes "WARNING", quotes
         * included.
         */
        fun convertFromBudgetControlOverviewStatusType(type: BudgetControlOverviewStatusType): String {
            return Gson().toJson(type)
        }
    }
}
