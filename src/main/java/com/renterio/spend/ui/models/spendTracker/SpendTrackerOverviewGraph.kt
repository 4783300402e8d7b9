package com.renterio.spend.ui.models.spendTracker

import T0.A_2
import T0.C_2
import Y4.b_2
import Y4.c_2
import com.renterio.utilities.Amount

data class SpendTrackerOverviewGraph(
    val spendingPeriodText: String = String(),
    val totalAmount: Amount = Amount(),
    val donutData: b_2 = initializeDonutData(),
) {
    companion object {
        private fun initializeSections(): List<c_2> {
            // Always exactly MAX_SECTIONS entries, each of size zero in the default colour.
            return List(MAX_SECTIONS) {
                c_2(0f, C_2.d(DEFAULT_DONUT_SECTION_COLOR), null)
            }.toList()
        }

        /**
         * Placeholder donut for before any totals exist: no gaps between sections and a stroke
         * width of 21.
         */
        fun initializeDonutData(): b_2 {
            return b_2(
                DEFAULT_CAP,
                gapWidthDegrees = 0f,
                sections = initializeSections(),
                strokeWidth = 21f,
                baseColor = A_2.g,
            )
        }
    }
}
