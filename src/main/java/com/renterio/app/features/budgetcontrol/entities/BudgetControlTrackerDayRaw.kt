/*
 * Maps one nullable day entry of a spending tracker into a BudgetControlTrackerDay, turning the
 * threshold text into a SpendThresholdType and each amount field into an Amount.
 */
package com.renterio.app.features.budgetcontrol.entities

import androidx.annotation.Keep
import com.renterio.app.features.budgetcontrol.model.BudgetControlTrackerDay
import com.renterio.app.features.home.entities.AmountRaw
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

@Keep
data class BudgetControlTrackerDayRaw(
    private val spend_threshold : String? = null,
    private val amount_spent : AmountRaw? = null,
    private val suggested_allowance : AmountRaw? = null,
    private val amount_available : AmountRaw? = null,
    private val date : String? = null
){
    /**
     * Amounts default to Amount.defaultAmount() when absent. date is passed on as a raw string, not
     * parsed, so its format is whatever the field carries.
     */
    fun toBudgetControlTrackerDay() : BudgetControlTrackerDay{
        // The threshold text goes through SpendThresholdTypeRaw.fromString and is then converted
        // to the model type, the same two-step path that budget control statuses take.
        return BudgetControlTrackerDay(
            spendThreshold = SpendThresholdTypeRaw.fromString(spend_threshold).toSpendThresholdType(),
            amountSpent = amount_spent?.toAmount() ?: Amount.defaultAmount(),
            suggestedAllowance = suggested_allowance?.toAmount() ?: Amount.defaultAmount(),
            amountAvailable = amount_available?.toAmount() ?: Amount.defaultAmount(),
            date = date.toSafeString()
        )
    }

    companion object{
        fun empty() : BudgetControlTrackerDayRaw{
            // Every field is set explicitly here, while BudgetControlRaw.empty leaves some fields
            // at their null defaults.
            return BudgetControlTrackerDayRaw(
                spend_threshold = String.empty(),
                amount_spent = AmountRaw.empty(),
                suggested_allowance = AmountRaw.empty(),
                amount_available = AmountRaw.empty(),
                date = String.empty()
            )
        }
    }
}
