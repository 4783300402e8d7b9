package com.renterio.pockets.ui.details.statements

import androidx.lifecycle.viewModelScope
import com.renterio.pockets.ui.analytics.PocketStatementAnalytics
import java.time.Month
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MonthSelectedHandler(private val receiver: PocketStatementsViewModel) : (Month, Int) -> Unit {
    override fun invoke(month: Month, year: Int) {
        // Loading is flagged before the job is launched, so the UI reacts at once.
        receiver.uiState.update {
            it.copy(isLoading = true)
        }
        receiver.viewModelScope.launch { receiver.monthSelectedJob(month, year) }

        // The export tap is tracked on every pick, whatever the job's outcome.
        receiver.analyticsUseCase.track(
            PocketStatementAnalytics.Event.TAP_EXPORT_STATEMENT,
            listOf(
                PocketStatementAnalytics.Page.POCKET_STATEMENTS,
                PocketStatementAnalytics.Button.EXPORT_STATEMENTS
            )
        )
    }
}
