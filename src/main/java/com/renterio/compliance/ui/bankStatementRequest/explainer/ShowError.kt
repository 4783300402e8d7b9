/*
 * Replaces whatever UI state is current with the error state.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer

import kotlinx.coroutines.flow.update

internal fun ExplainerScreenViewModel.showError() {
    uiState.update {
        ExplainerUiState.Error
    }
}
