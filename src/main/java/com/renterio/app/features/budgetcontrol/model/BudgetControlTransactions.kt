/*
 * Wraps a list of BudgetControlTransaction items. Its Converters write the whole list, each nested
 * Amount included, to one JSON array string with Gson, and rebuild it through a TypeToken that
 * keeps the element type.
 */
package com.renterio.app.features.budgetcontrol.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class BudgetControlTransactions(
    val transactions: List<BudgetControlTransaction>
) : Serializable {

    class Converters {

        fun convertToBudgetControlTransactionList(value: String): List<BudgetControlTransaction> =
            Gson().fromJson(
                value,
                object : TypeToken<List<BudgetControlTransaction>>() {}.type
            )

        fun convertFromBudgetControlTransactionList(fieldList: List<BudgetControlTransaction>): String =
            Gson().toJson(fieldList)
    }
}
