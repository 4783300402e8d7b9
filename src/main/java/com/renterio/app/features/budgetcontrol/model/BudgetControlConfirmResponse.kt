/*
 * Holds the authentication URI string from a budget control confirm response.
 */
package com.renterio.app.features.budgetcontrol.model

data class BudgetControlConfirmResponse(
    val authenticationUri: String,
)
