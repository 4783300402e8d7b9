/*
 * Maps an optional auth_uri into BudgetControlConfirmResponse, and a missing URI becomes an empty
 * string.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.BudgetControlConfirmResponse
import com.renterio.utilities.empty

data class BudgetControlConfirmResponseRaw(
    private val auth_uri: String? = null
) {
    fun toBudgetControlConfirmResponse() =
        BudgetControlConfirmResponse(
            authenticationUri = auth_uri ?: String.empty()
        )

    companion object {
        // Maps to the same result as a raw object whose URI is null.
        fun empty() =
            BudgetControlConfirmResponseRaw(
                auth_uri = String.empty()
            )
    }
}
