/*
 * Supports a percentage splitter that moves in fixed amount steps. It converts amounts into
 * percentages of a total, sizes one step as a percentage, and classifies the remaining percentage
 * against the 0–100 bounds.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.utils.round

enum class SplitterStepStatus {
    REACHED_TOP, REACHED_BOTTOM, BETWEEN_BOTTOM_AND_TOP, BELOW_BOTTOM, ABOVE_TOP, UNKNOWN;

    companion object {
        const val STEP_AMOUNT_VALUE = 5.0
        const val TOP_PERCENT = 100.0
        const val BOTTOM_PERCENT = 0.0
        /**
         * Scales the part to the total: 25.0 of 200.0 gives 12.5; a zero total gives Infinity or
         * NaN rather than throwing.
         */
        fun getAmountPercentage(
            partialAmount: Double,
            totalAmount: Double,
            totalPercentage: Double = TOP_PERCENT
        ): Double = totalPercentage * partialAmount / totalAmount

        /**
         * One 5.0 step as a percentage of the total: a total of 200.0 gives 2.5.
         */
        fun getStepPercentage(
            totalAmount: Double,
            topPercent: Double = TOP_PERCENT,
            stepAmountValue: Double = STEP_AMOUNT_VALUE
        ): Double = (topPercent * stepAmountValue) / totalAmount

        fun getStatus(
            remainingSplitPercent: Double,
            topPercent: Double = TOP_PERCENT,
            bottomPercent: Double = BOTTOM_PERCENT
        ): SplitterStepStatus {
            // Compare on the value rounded to two decimals
            val rounded = remainingSplitPercent.round(2)
            // Checks run top-down, so equality at a bound wins over the range case; NaN fails
            // every comparison and ends as UNKNOWN.
            return when {
                rounded > topPercent -> ABOVE_TOP
                rounded == topPercent -> REACHED_TOP
                rounded > bottomPercent && rounded < topPercent -> BETWEEN_BOTTOM_AND_TOP
                rounded == bottomPercent -> REACHED_BOTTOM
                rounded < bottomPercent -> BELOW_BOTTOM
                else -> UNKNOWN
            }
        }
    }
}
