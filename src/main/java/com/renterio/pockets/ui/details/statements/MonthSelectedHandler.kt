/*
 * Handles a month picked for export: it marks the statements UI as loading, hands the month and
 * year to the view model, then records the export tap.
 */
package com.renterio.pockets.ui.details.statements

import com.renterio.pockets.ui.analytics.PocketStatementAnalytics
import java.time.Month
import kotlinx.coroutines.flow.update

internal class MonthSelectedHandler(private val receiver: PocketStatementsViewModel) : (Month, Int) -> Unit {
    override fun invoke(month: Month, year: Int) {
        // Loading is set before onMonthSelected runs, so the screen shows progress for the request
        // that follows.
        receiver.uiState.update {
            it.copy(isLoading = true)
        }
        receiver.onMonthSelected(month, year)

        receiver.analyticsUseCase.trackProperties(
            PocketStatementAnalytics.Event.TAP_EXPORT_STATEMENT,
            listOf(
                PocketStatementAnalytics.Page.POCKET_STATEMENTS,
                PocketStatementAnalytics.Button.EXPORT_STATEMENTS
            )
        )
    }
}
