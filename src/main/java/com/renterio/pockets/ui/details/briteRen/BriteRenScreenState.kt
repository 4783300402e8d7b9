/*
 * Models the BriteRen screen as loading, showing content, or failed with a retry callback; only
 * Content holds data to render.
 */
package com.renterio.pockets.ui.details.briteRen

import activityfeed.ui.FeedUiState
import com.renterio.pockets.ui.details.briteRen.models.InterestBreakdownState

sealed class BriteRenScreenState {
    data object Loading : BriteRenScreenState()

    /**
     * The activity feed defaults to Loading and withdrawalsRemaining to 0, so callers may leave
     * both out.
     */
    data class Content(
        val header: HeaderState,
        val isaAllowance: IsaAllowanceState,
        val interestBreakdown: InterestBreakdownState,
        val bottomSheetContentState: BottomSheetContentState,
        val activityFeedCardState: FeedUiState = FeedUiState.Loading,
        val withdrawalsRemaining: Int = 0,
        val hasRepeatDeposits: Boolean
    ) : BriteRenScreenState()

    data class Error(
        val onTryAgainClicked: () -> Unit
    ) : BriteRenScreenState()
}
