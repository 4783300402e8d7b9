/*
 * Request body of instalment updates, built from domain instalments.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.Instalment

data class BudgetControlInstalmentsRequestRaw(
    private val instalments: List<UpdateInstalmentRaw>? = null,
) {
    companion object {
        fun empty() = BudgetControlInstalmentsRequestRaw(
            instalments = emptyList(),
        )

        /**
         * Each Instalment becomes one UpdateInstalmentRaw in the same order, so an empty input
         * gives an empty request list.
         */
        fun fromInstalments(instalments: List<Instalment>) = BudgetControlInstalmentsRequestRaw(
            instalments = instalments.map { UpdateInstalmentRaw.fromInstalment(it) },
        )
    }
}
