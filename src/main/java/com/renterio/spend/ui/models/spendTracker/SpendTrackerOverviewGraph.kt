/*
 * Holds a period label, a total amount and a donut chart model for a spending summary. The
 * companion builds the default donut with no gaps and a light grey background line. It has
 * MAX_SECTIONS sections, all of size zero and one colour, so no arc shows until real sections
 * replace them.
 */
package com.renterio.spend.ui.models.spendTracker

import androidx.compose.ui.graphics.Color
import app.futured.donut.compose.data.DonutModel
import app.futured.donut.compose.data.DonutSection
import com.renterio.utilities.Amount

data class SpendTrackerOverviewGraph(
    val spendingPeriodText: String = String(),
    val totalAmount: Amount = Amount(),
    val donutData: DonutModel = initializeDonutData(),
) {
    companion object {
        private fun initializeSections(): List<DonutSection> {
            // Builds 10 sections, each with value 0f.
            return List(MAX_SECTIONS) {
                DonutSection(0f, Color(DEFAULT_DONUT_SECTION_COLOR))
            }.toList()
        }

        fun initializeDonutData(): DonutModel {
            return DonutModel(
                DEFAULT_CAP,
                gapWidthDegrees = 0f,
                sections = initializeSections(),
                strokeWidth = 21f,
                backgroundLineColor = Color.LightGray,
            )
        }
    }
}
