/*
 * Wraps an instalment list; serializing it also writes every BudgetControlInstalment in the list.
 */
package com.renterio.app.features.budgetcontrol.model

import java.io.Serializable

data class BudgetControlInstalments(
    val instalments: List<BudgetControlInstalment>
) : Serializable
