/*
 * Records a picked file on the request screen. It resolves the file's name and MIME type from the
 * URI string. If the screen is showing Content, it stores the selection and switches the call to
 * action to CONTINUE.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun BankStatementRequestViewModel.handleFileSelected(uri: String) {
    val parsedUri = Uri.parse(uri)
    // A missing name or type becomes an empty string.
    val filename = fileUtils.getFileNameFromUri(parsedUri).orEmpty()
    val mimeType = fileUtils.getMimeTypeFromUri(parsedUri).orEmpty()
    // Any state other than Content leaves the selection unrecorded.
    viewModelScope.launch(appDispatchers.main) {
        (uiState.value as? RequestUiState.Content)?.let { content ->
            uiState.update {
                content.copy(
                    selectedFileState = SelectedFileState(
                        filename = filename,
                        mimeType = mimeType,
                        selectedFileUri = uri,
                    ),
                    ctaState = RequestScreenView.CtaState.CONTINUE,
                )
            }
        }
    }
}
