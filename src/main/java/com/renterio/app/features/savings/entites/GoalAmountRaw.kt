/*
 * Wraps an AmountRaw for a goal. fromAmount builds one from an Amount model, and given null it
 * returns null rather than an empty wrapper.
 */
package com.renterio.app.features.savings.entites

import com.renterio.utilities.Amount

data class GoalAmountRaw(
    private val amount: AmountRaw? = null,
    ) {
    companion object {

        fun empty(): GoalAmountRaw {
            return GoalAmountRaw(
                amount = AmountRaw.empty(),
            )
        }

        fun fromAmount(amount: Amount?): GoalAmountRaw? {
            return if (amount == null) null else GoalAmountRaw(
                amount = AmountRaw.fromAmount(amount),
            )
        }
    }
}
