/*
 * Default id a BudgetControlStatus takes when no id is passed.
 */
package com.renterio.app.features.budgetcontrol.model

internal const val BUDGET_CONTROL_STATUS_ID = 1
