/*
 * Holds the available amount, institution name and transfer date. Unlike
 * BudgetControlWithdrawInfoView, it implements java.io.Serializable.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.utilities.Amount

import java.io.Serializable

data class BudgetControlWithdrawTooLowView(
    val availableAmount: Amount,
    val institutionName: String,
    val transferDate: String
): Serializable
