package com.renterio.funds.onboarding.ui.explainer

import kotlinx.coroutines.flow.collectLatest

/**
 * Checks the user's Cash ISA operational availability status.
 *
 * @param onBriteRenAvailable Called when the status is anything other than FORBIDDEN.
 */
internal suspend fun BriteRenExplainerViewModel.checkBriteRenAvailability(
    onBriteRenAvailable: (() -> Unit)
) {
    // Every emission is handled, so onBriteRenAvailable can run once per non-FORBIDDEN result.
    briteRenOperationalStatusUseCase.fetchStatus().collectLatest { result ->
        handleAvailability(result, onBriteRenAvailable)
    }
}
