/*
 * Builds the bank statement request screen from the user's details and the linked funding source,
 * and keeps uiState in step with every combined emission. Each emission picks a document validity
 * window from the user's jurisdiction and builds a masked account label, then posts Content on the
 * main dispatcher. Any upstream error is logged and switches the state to Error.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

import androidx.lifecycle.viewModelScope
import com.renterio.compliance.ui.common.DocumentValidMonths
import com.renterio.user.domain.model.Jurisdiction
import java.time.LocalDate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Suspends while collecting, returning only once both flows complete or an error has been caught.
 */
internal suspend fun BankStatementRequestViewModel.fetchDataCollection() {
    // actual data from use cases
    combine(
        getUserUseCase.userRepository.observeUserDetails(false),
        getFundingSourceUseCase.execute(),
    ) { user, linkedFundingSource ->
        val documentValidMonths = when (user.jurisdiction) {
            // An UNKNOWN jurisdiction falls back to the UK window.
            Jurisdiction.UNITED_KINGDOM, Jurisdiction.UNKNOWN -> DocumentValidMonths.UK
            Jurisdiction.EUROPEAN_UNION -> DocumentValidMonths.EU
        }
        // The oldest eligible date counts back from today, so a window of 3 months on 15 May gives
        // 15 February.
        val documentsValidMonthDetails = DocumentsValidMonthDetails(
            documentValidMonths = documentValidMonths,
            oldestEligibleDate = LocalDate.now().minusMonths(documentValidMonths.months.toLong()),
        )

        // Only the last two digits are shown; shorter numbers are fully masked
        val bankDetails = BankDetails(
            name = linkedFundingSource.displayName,
            logoUrl = linkedFundingSource.logo,
            formattedAccountNumber = linkedFundingSource.accountNumber
                ?.takeIf { it.length >= 2 }
                ?.let { "**" + it.takeLast(2) } ?: "**",
        )
        viewModelScope.launch(appDispatchers.main) {
            uiState.update {
                RequestUiState.Content(
                    bankDetails = bankDetails,
                    legalDetails = documentsValidMonthDetails,
                )
            }
        }
    }.catch { exception ->
        Logger.error(exception)
        viewModelScope.launch(appDispatchers.main) {
            uiState.update {
                RequestUiState.Error
            }
        }
    }.collect()
}
