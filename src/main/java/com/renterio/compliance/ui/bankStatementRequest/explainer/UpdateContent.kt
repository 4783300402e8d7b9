/*
 * Replaces the UI state with content for the given request id, discarding the previous state.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer

import kotlinx.coroutines.flow.update

internal fun ExplainerScreenViewModel.updateContent(documentRequestId: String) {
    uiState.update {
        ExplainerUiState.Content(
            documentRequestId = documentRequestId
        )
    }
}
