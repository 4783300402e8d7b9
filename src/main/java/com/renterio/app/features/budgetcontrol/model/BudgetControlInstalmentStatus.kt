/*
 * Pairs a BudgetControlOverviewInstalmentStatusType value with a text string in one serializable
 * value.
 */
package com.renterio.app.features.budgetcontrol.model

import java.io.Serializable

data class BudgetControlInstalmentStatus(
    val name: BudgetControlOverviewInstalmentStatusType,
    val text: String
) : Serializable
