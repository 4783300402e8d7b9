/*
 * Carries the settlement estimate for a confirmed withdrawal, as a string.
 */
package com.renterio.app.features.budgetcontrol.model

import java.io.Serializable

data class BudgetControlWithdrawalConfirm(
    val settlementEstimate: String
): Serializable
