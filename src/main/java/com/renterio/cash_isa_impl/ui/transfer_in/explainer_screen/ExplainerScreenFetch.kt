/*
 * Asks the view model's repository for explainer data and turns the outcome into a screen state: a
 * Right result selects the content state and a Left failure selects the error state.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen

import com.renterio.cash_isa.domain.models.BriteRenExplainerData
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.update

internal suspend fun ExplainerScreenViewModel.loadExplainerData() {
    val result = briteRenRepository.getExplainerData()
    result.onRight { data: BriteRenExplainerData -> onFetchSuccess(data) }
    result.onLeft { error: Failure -> onFetchFailed(error) }
}

private fun ExplainerScreenViewModel.onFetchSuccess(@Suppress("UNUSED_PARAMETER") data: BriteRenExplainerData) {
    // update sets the state atomically, ignoring the previous value.
    _uiState.update { ExplainerUiState.ContentState.INSTANCE }
}

private fun ExplainerScreenViewModel.onFetchFailed(@Suppress("UNUSED_PARAMETER") error: Failure) {
    _uiState.update { ExplainerUiState.ErrorState.INSTANCE }
}
