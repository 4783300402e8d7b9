/*
 * Uploads the chosen bank statement for this document request and turns the result into screen
 * effects. The right side of the use case's result sends UploadSuccessEffect. The left side
 * restores the CONTINUE call to action and sends an error toast effect. Both run on the main
 * dispatcher.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

import androidx.lifecycle.viewModelScope
import com.renterio.compliance.domain.usecase.BankStatementRequestUploadUseCase
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.launch

internal suspend fun BankStatementRequestViewModel.uploadSelectedFile(
    selectedFileState: SelectedFileState,
) {
    val params = BankStatementRequestUploadUseCase.Params(
        documentRequestId = documentRequestId,
        contentType = selectedFileState.mimeType,
        fileUri = selectedFileState.selectedFileUri,
    )

    val result = bankStatementRequestUploadUseCase.uploadBankStatement(params)
    result.onRight(this::uploadSucceeded)
    result.onLeft(this::uploadFailed)
}

private fun BankStatementRequestViewModel.uploadSucceeded(unit: Unit) {
    viewModelScope.launch(appDispatchers.main) {
        actionChannel.trySend(UploadSuccessEffect)
    }
}

private fun BankStatementRequestViewModel.uploadFailed(failure: Failure) {
    viewModelScope.launch(appDispatchers.main) {
        // Restores CONTINUE before the toast effect is sent.
        setCtaState(RequestScreenView.CtaState.CONTINUE)
        actionChannel.trySend(RequestEffect.ShowErrorToastEffect)
    }
}
