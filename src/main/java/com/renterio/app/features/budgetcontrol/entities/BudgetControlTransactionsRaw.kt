/*
 * Wraps the response's list of raw transactions and maps it to BudgetControlTransactions,
 * converting each entry with its own mapping method.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlTransactions

data class BudgetControlTransactionsRaw(
    private val transactions: List<BudgetControlTransactionRaw>? = null
) {

    companion object {

        fun empty(): BudgetControlTransactionsRaw {
            return BudgetControlTransactionsRaw(
                transactions = emptyList()
            )
        }
    }

    fun toBudgetControlTransactions(): BudgetControlTransactions {
        return BudgetControlTransactions(
            transactions = transactions?.map { it.toBudgetControlTransaction() } ?: emptyList(),
        )
    }
}
