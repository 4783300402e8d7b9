/*
 * Wraps the server's nullable instalment list and converts each raw entry to its domain form,
 * keeping list order.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments

data class BudgetControlInstalmentsRaw(
    private val instalments: List<BudgetControlInstalmentRaw>? = null
) {
    companion object {
        fun empty() = BudgetControlInstalmentsRaw(
            instalments = emptyList()
        )
    }

    /**
     * A null list yields an empty result rather than an error.
     */
    fun toBudgetControlInstalmentsResponse() = BudgetControlInstalments(
        instalments.orEmpty().map { it.toBudgetControlInstalment() }
    )
}
