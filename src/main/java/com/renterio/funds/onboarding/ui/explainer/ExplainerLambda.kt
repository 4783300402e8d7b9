package com.renterio.funds.onboarding.ui.explainer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Callback of [BriteRenExplainerViewModel]: index 0 starts loading in the view model scope,
 * any other index clears the loading flag of the state.
 */
class ExplainerLambda(
    private val viewModel: BriteRenExplainerViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Only index 0 loads. Any other index, negatives included, just clears isLoading and
        // leaves error and content as they are.
        when (index) {
            0 -> viewModel.viewModelScope.launch { viewModel.loadContent() }
            else -> viewModel.mutableState.update { it.copy(isLoading = false) }
        }
    }
}
