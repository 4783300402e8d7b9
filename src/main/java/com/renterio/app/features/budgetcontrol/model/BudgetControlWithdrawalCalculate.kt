/*
 * Pairs a withdrawal calculation's figures with its result type, as one Serializable value.
 */
package com.renterio.app.features.budgetcontrol.model

import java.io.Serializable

data class BudgetControlWithdrawalCalculate(
    val data: BudgetControlWithdrawalCalculateData,
    val result: WithdrawCalculationResultType
) : Serializable
