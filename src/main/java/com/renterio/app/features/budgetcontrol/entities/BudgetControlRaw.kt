/*
 * Converts a nullable budget payload into a BudgetControl model, replacing each absent amount with
 * Amount.defaultAmount() and each absent list with an empty list, so the model never receives
 * nulls.
 */
package com.renterio.app.features.budgetcontrol.entities

import androidx.annotation.Keep
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.utilities.Amount

@Keep
data class BudgetControlRaw(
    private val total_budget : AmountRaw? = null,
    private val breakdown : List<BreakdownRaw>? = null,
    private val paydays : List<String>? = null,
    private val budget_to_be_transferred : AmountRaw? = null,
    private val spending_budget : AmountRaw? = null,
    private val instalments : List<BudgetControlInstalmentRaw>? = null
){
    fun toBudgetControl() : BudgetControl{
        // Breakdown and instalment items are converted one by one by their own mappers, and
        // paydays?.map { it } builds a new list holding the same strings.
        return BudgetControl(
            totalBudget = total_budget?.toAmount() ?: Amount.defaultAmount(),
            breakdown = breakdown?.map { it.toBreakdown() } ?: emptyList(),
            paydays = paydays?.map { it } ?: emptyList(),
            budgetToBeTransferred = budget_to_be_transferred?.toAmount() ?: Amount.defaultAmount(),
            spendingBudget = spending_budget?.toAmount() ?: Amount.defaultAmount(),
            instalments = instalments?.map{it.toBudgetControlInstalment()} ?: emptyList()
        )
    }

    companion object{
        fun empty() : BudgetControlRaw{
            // spending_budget and instalments keep their null defaults here, so calling
            // toBudgetControl on this value gives the default amount and an empty instalment list.
            return BudgetControlRaw(
                total_budget = AmountRaw.empty(),
                breakdown = emptyList(),
                paydays = emptyList(),
                budget_to_be_transferred = AmountRaw.empty()
            )
        }

    }
}
