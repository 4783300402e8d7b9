/*
 * Institution name and available balance for the pause success screen, made Java-Serializable.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.utilities.Amount

import java.io.Serializable

data class BudgetControlPauseSuccessView(
    val institutionName: String,
    val availableBalance: Amount
) : Serializable
