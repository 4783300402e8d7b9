package com.renterio.pockets.ui.details.statements

import statements.AccountRepository
import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.download.DownloadFileRepository
import com.renterio.pockets.ui.analytics.PocketStatementAnalytics
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class PocketStatementsViewModel(
    val accountId: String,
    val accountsRepository: AccountRepository,
    val downloadFileRepository: DownloadFileRepository,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    private val uiState = MutableStateFlow(value = PocketStatementsState())

    val uiStateFlow = uiState.asStateFlow()

    data class Info(val name: String, val creationDate: LocalDate)

    /**
     * There is no replay, so an update emitted while nothing collects is lost. emit suspends until
     * every collector has taken it.
     */
    private val downloadEvents = MutableSharedFlow<DownloadEffect>()

    val downloadEventFlow = downloadEvents.asSharedFlow()

    suspend fun startFileDownload(
        month: Month,
        year: Int,
        url: String,
    ) {
        analyticsUseCase.track(
            PocketStatementAnalytics.Event.DOWNLOAD_STARTED,
            listOf(PocketStatementAnalytics.Page.POCKET_STATEMENTS)
        )
        // The name is the short month in the device locale, then the year and pocketName, e.g.
        // Mar<year>_Exampleco_<pocketName>.pdf. pocketName is read at call time.
        val name = "${month.getDisplayName(TextStyle.SHORT, Locale.getDefault())}${
            year
        }_Exampleco_${
            uiState.value.pocketName
        }.pdf"
        val downloadFilerequest = DownloadFileRepository.DownloadParams(url, name, "application/pdf")
        // collect() keeps the caller suspended until the download flow completes. Each status is
        // forwarded with the file name.
        downloadFileRepository.enqueueDownload(downloadFilerequest)
            .onEach { status -> downloadEvents.emit(DownloadEffect.Update(status, name)) }
            .collect()
    }

    fun handleDownloadFailure() {
        // A failure resets both the download effect and the loading flag, so the screen drops its
        // overlay.
        downloadEvents.emitInScope(viewModelScope, DownloadEffect.Idle)
        uiState.update { it.copy(isLoading = false) }
        analyticsUseCase.track(
            PocketStatementAnalytics.Event.DOWNLOAD_FAILED,
            listOf(PocketStatementAnalytics.Page.POCKET_STATEMENTS)
        )
    }
}
