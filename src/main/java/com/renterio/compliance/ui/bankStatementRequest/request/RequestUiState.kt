/*
 * Models the request screen as one of three states, and only Content carries data. By default the
 * bottom sheet is hidden, no file is selected and the CTA is SELECT_FILE.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

sealed interface RequestUiState {
    data object Loading : RequestUiState

    data object Error : RequestUiState

    data class Content(
        val bankDetails: BankDetails,
        val legalDetails: DocumentsValidMonthDetails,
        val isBottomSheetVisible: Boolean = false,
        val selectedFileState: SelectedFileState? = null,
        val ctaState: RequestScreenView.CtaState = RequestScreenView.CtaState.SELECT_FILE,
    ) : RequestUiState
}
