/*
 * Describes the three screen states, and Content carries the id of the loaded document request.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer

internal sealed interface ExplainerUiState {
    data object Loading : ExplainerUiState
    data class Content(
        val documentRequestId: String
    ) : ExplainerUiState
    data object Error : ExplainerUiState
}
