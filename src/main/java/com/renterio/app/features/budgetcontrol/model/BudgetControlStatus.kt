/*
 * Models one budget-control status: a title, a colour string, a BudgetControlStatusType and an id
 * that defaults to BUDGET_CONTROL_STATUS_ID. Its Converters move the type to and from JSON text.
 */
package com.renterio.app.features.budgetcontrol.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class BudgetControlStatus(
    val id: Int = BUDGET_CONTROL_STATUS_ID,
    val title: String,
    val status: BudgetControlStatusType,
    val color: String
) : Serializable {

    class Converters {

        fun convertToBudgetControlStatusType(value: String): BudgetControlStatusType =
            Gson().fromJson(
                value,
                object : TypeToken<BudgetControlStatusType>() {}.type
            )

        /**
         * Gson writes the enum as its quoted constant name, and convertToBudgetControlStatusType
         * reads that form back.
         */
        fun convertFromBudgetControlStatusType(type: BudgetControlStatusType): String =
            Gson().toJson(type)
    }
}
