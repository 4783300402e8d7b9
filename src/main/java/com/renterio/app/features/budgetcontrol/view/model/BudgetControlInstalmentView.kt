/*
 * Pairs an instalment with a hex color string that is picked by the instalment's position.
 */
package com.renterio.app.features.budgetcontrol.view.model

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalment

data class BudgetControlInstalmentView (
    val instalment: BudgetControlInstalment,
    val color: String
) {
    companion object {
        val colorList: List<String> = listOf("#34C759", "#5AD178", "#80DB96", "#CCF1D5")

        /**
         * Indices 0 to 3 get their own color, and any other index falls back to the first color,
         * including negative ones; for example, index 5 gets #34C759.
         */
        fun fromBudgetControlInstalment(instalment: BudgetControlInstalment, index: Int): BudgetControlInstalmentView {
            val color = if (index in colorList.indices) colorList[index] else colorList.first()
            return BudgetControlInstalmentView(instalment, color)
        }
    }
}
