/*
 * Holds the spend tracker screen's UI state and its one-off navigation effects. It builds the
 * overview graph from domain data using the selected period and a fixed donut animation config.
 */
package com.renterio.spend.ui.models.spendTracker

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import app.futured.donut.compose.data.DonutConfig
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class SpendTrackerView {

    data class State(
        val isLoading: Boolean = true,
        val isEmpty: Boolean = false,
        val showError: Boolean = false,
        val categories: SpendCategories = SpendCategories(),
        val overview: SpendTrackerOverviewGraph = SpendTrackerOverviewGraph(),
        val clickEvents: SpendTrackerClickEvents,
        val displayFullContent: Boolean = false,
        val limitedList: SpendCategories = SpendCategories(),
        val periodSelection: PeriodSelection = PeriodSelection()
    ) {

        /**
         * Each State instance, including every copy, wraps the constant config in a fresh
         * read-only flow. Nothing here emits a new value.
         */
        val config = MutableStateFlow(DONUT_CONFIG).asStateFlow()

        /**
         * Returns an updated graph, not a new State, so the caller must copy it into overview. The
         * month text follows periodSelection at call time, and donut sections are merged by index
         * into the existing model.
         */
        fun updateOverview(overview: SpendTrackerOverview) = this.overview.copy(
            spendingPeriodText = resolveMonthText(periodSelection.monthChoice),
            totalAmount = overview.totalSpend,
            donutData = this.overview.donutData.update(
                overview.categories.createDonutSections(overview.topItems)
            ),
        )

        /**
         * Uses the device clock and default locale. PREVIOUS gives last month's short name and its
         * year, separated by a space. CURRENT gives "1 ", the short month name and a trailing
         * space, with no year.
         */
        private fun resolveMonthText(monthChoice: MonthChoice): String {
            val now = LocalDate.now()
            return when (monthChoice) {
                MonthChoice.PREVIOUS -> {
                    val previousMonth = now.minusMonths(1)
                    val month = previousMonth.month.getDisplayName(
                        TextStyle.SHORT,
                        Locale.getDefault()
                    )
                    val year = previousMonth.year
                    "$month $year"
                }
                MonthChoice.CURRENT -> {
                    val currentMonth = now.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                    "1 $currentMonth "
                }
            }
        }

        private companion object {
            private const val INITIAL_ANIMATION_DURATION = 1500

            // Layout properties animate with a spring, colours over the initial duration
            val DONUT_CONFIG = run {
                // A spring with damping ratio 0.5 and stiffness 200, shared by every layout slot.
                val layoutSpec = spring<Float>(0.5f, 200.0f)
                val colorSpec = tween<androidx.compose.ui.graphics.Color>(INITIAL_ANIMATION_DURATION, easing = FastOutSlowInEasing)
                DonutConfig(layoutSpec, layoutSpec, layoutSpec, layoutSpec, colorSpec, layoutSpec, layoutSpec, colorSpec)
            }
        }
    }

    sealed class Effect {
        sealed class Navigation: Effect() {
            data object Subscription : Navigation()
            /**
             * dateRange is nullable, so this effect can be sent without a month.
             */
            data class SpendActivity(
                val categoryId: String,
                val dateRange: MonthYear?
            ) : Navigation()
        }
    }
}
