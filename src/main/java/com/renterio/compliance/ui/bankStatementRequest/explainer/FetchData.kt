/*
 * Fetches the bank statement request status and turns the result into a UI update or navigation,
 * each applied in a coroutine on the main dispatcher.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer

import androidx.lifecycle.viewModelScope
import com.renterio.compliance.domain.models.bankStatementRequest.BankStatementRequestStatusResponse
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.launch

internal suspend fun ExplainerScreenViewModel.fetchDataCoroutine() {
    val result = repository.getStatus()
    result.onRight(this::handleStatusResponse)
    result.onLeft(this::handleFailure)
}

private fun ExplainerScreenViewModel.handleStatusResponse(response: BankStatementRequestStatusResponse) {
    // launch returns a non-null Job, so the fallback after ?: runs only when documentRequest is
    // null, and then the upload success screen is shown.
    response.documentRequest
        ?.let {
            viewModelScope.launch(dispatcherProvider.main()) {
                updateContent(it.id)
            }
        }
        ?: viewModelScope.launch(dispatcherProvider.main()) {
            goToUploadSuccessScreen()
        }
}

private fun ExplainerScreenViewModel.handleFailure(failure: Failure) {
    viewModelScope.launch(dispatcherProvider.main()) {
        showError()
    }
}
