/*
 * Builds the list of statement months a pocket account can download, and drives the download of
 * one monthly PDF. initialize collects the account stream into uiState, turning the account's
 * creation date into months grouped by year, together with the pocket name. onMonthSelected
 * fetches a statement URL, and startFileDownload names the file from the stored pocket name and
 * follows the download's states. Each end state clears isLoading, emits a DownloadEffect on
 * downloadEvents and records an analytics event; failure, cancellation and a failed URL lookup all
 * go through handleDownloadFailure.
 */
package com.renterio.pockets.ui.details.statements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.getRightOrNull
import com.renterio.core.onLeft
import com.renterio.core.onSuccessSuspended
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.download.DownloadFileRepository
import com.renterio.pockets.download.DownloadState
import com.renterio.pockets.ui.analytics.PocketStatementAnalytics
import com.renterio.pockets.ui.analytics.PocketStatementAnalytics.Event
import com.renterio.pockets.ui.analytics.PocketStatementAnalytics.Page
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import statements.AccountRepository
import analytics.tracking.AnalyticsTracker

internal class PocketStatementsViewModel(
    private val accountId: String,
    private val accountsRepository: AccountRepository,
    internal val downloadFileRepository: DownloadFileRepository,
    internal val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * Screen state: initialize writes the month map and pocket name, and the download paths clear
     * isLoading.
     */
    internal val uiState = MutableStateFlow(PocketStatementsState())
    internal val uiStateFlow = uiState
    /**
     * One-off effects for the screen: ShowSuccess after a finished download, and Idle after any
     * failure.
     */
    internal val downloadEvents = MutableSharedFlow<DownloadEffect>()
    val downloadEventFlow = downloadEvents

    data class Info(val name: String, val creationDate: LocalDate)

    fun initialize() {
        viewModelScope.launch {
            // Left results are dropped, and accounts created after today are filtered out, so the
            // month loop below never starts in the future. distinctUntilChanged skips a rebuild
            // when the name and date repeat.
            accountsRepository.observeAccount(accountId).map { it.getRightOrNull() }.filterNotNull().map {
                FileInfo(
                    name = it.displayName ?: "",
                    creationDate = it.createdAt,
                )
            }.filter { it.creationDate.isBefore(LocalDate.now()) || it.creationDate == LocalDate.now() }
                .distinctUntilChanged()
                .collect { fileInfo ->
                    // One date per month from the creation date up to the current month
                    val months = ArrayList<LocalDate>()
                    var date = fileInfo.creationDate
                    val now = LocalDate.now()
                    // Each step keeps the creation day of the month. Say the account was created
                    // on day 15 and today is day 10 two months later. The loop adds the first two
                    // months, then stops at day 15 of the third month, which the check below adds
                    // because its month matches today's. If the account was created on day 5
                    // instead, the loop adds all three months and ends one month past today, so
                    // nothing more is added.
                    while (date.isBefore(now)) {
                        months.add(date)
                        date = date.plusMonths(1)
                    }
                    if (date.month == now.month) {
                        months.add(date)
                    }

                    // Keys are years, and each value holds only that year's months, ordered by
                    // MonthComparator.
                    val validMonthsForYear: Map<Year, List<Month>> = months
                        .sortedWith(YearComparator())
                        .groupBy { date ->
                            Year.of(date.year)
                        }.mapValues { entry ->
                            entry.value.map { date ->
                                date.month
                            }.sortedWith(MonthComparator())
                        }
                    uiState.update { it.copy(statementsPerYear = validMonthsForYear, pocketName = fileInfo.name) }
                }
        }
    }

    /**
     * Shared by a Left result from getStatements and by the Failed and Cancelled download states.
     */
    fun handleDownloadFailure() {
        downloadEvents.emitInScope(viewModelScope, DownloadEffect.Idle)
        uiState.update { it.copy(isLoading = false) }
        analyticsUseCase.trackProperties(
            PocketStatementAnalytics.Event.DOWNLOAD_FAILED,
            listOf(PocketStatementAnalytics.Page.POCKET_STATEMENTS)
        )
    }

    /**
     * A successful lookup downloads from the returned URL; any Left result goes to
     * handleDownloadFailure.
     */
    fun onMonthSelected(month: Month, year: Int) {
        viewModelScope.launch {
            accountsRepository.getStatements(accountId, month, Year.of(year))
                .onSuccessSuspended { statementUrl ->
                    startFileDownload(month, year, statementUrl.url)
                }.onLeft {
                    handleDownloadFailure()
                }
        }
    }

    suspend fun startFileDownload(
        month: Month,
        year: Int,
        url: String,
    ) {
        analyticsUseCase.trackProperties(
            PocketStatementAnalytics.Event.DOWNLOAD_STARTED,
            listOf(PocketStatementAnalytics.Page.POCKET_STATEMENTS)
        )
        // The name is the short month name in the default locale, then the year, a fixed middle
        // part and the pocket name stored by initialize. With an English locale, MARCH, 2024 and
        // pocket Rent, this gives Mar2024_Exampleco_Rent.pdf.
        val name = "${month.getDisplayName(TextStyle.SHORT, Locale.getDefault())}${
            year
        }_Exampleco_${
            uiState.value.pocketName
        }.pdf"
        val downloadFilerequest = DownloadFileRepository.Params(url, name, "application/pdf")
        // Suspends until the download flow completes, handing every state, with the same file
        // name, to onDownloadState.
        downloadFileRepository.download(downloadFilerequest)
            .collect { status -> onDownloadState(status, name) }
    }

    private suspend fun onDownloadState(state: DownloadState, fileName: String) =
        when (state) {
            is DownloadState.Failed -> handleDownloadFailure()
            // Progress updates change nothing; only end states touch the UI.
            DownloadState.InProgress -> Unit
            DownloadState.Cancelled -> handleDownloadFailure()
            is DownloadState.Successful -> {
                uiState.update {
                    it.copy(isLoading = false)
                }
                // The success effect carries the file name and the URI reported by the download.
                downloadEvents.emitInScope(
                    viewModelScope,
                    DownloadEffect.ShowSuccess(
                        fileName = fileName,
                        uri = state.downloadedFileUri,
                    ),
                )

                analyticsUseCase.trackProperties(Event.DOWNLOAD_SUCCESS, listOf(Page.POCKET_STATEMENTS))
            }
        }

    /**
     * The display name, empty when the account has none, and the creation date that the month list
     * starts from.
     */
    data class FileInfo(
        val name: String,
        val creationDate: LocalDate,
    )
}
