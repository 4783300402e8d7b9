package com.renterio.quasarex.ui.tracker

/**
 * Screen state for the tracker; the view model starts in Loading.
 */
sealed class TrackerUiState {
    data object Loading : TrackerUiState()

    /**
     * Missions arrive already split into remaining and completed lists.
     */
    data class Content(
        val planName: String,
        val headerUiState: HeaderUiState,
        val remainingMissionsUiState: List<MissionUiState>,
        val completedMissionsUiState: List<MissionUiState>,
        val disclaimerText: String,
    ) : TrackerUiState()

    data object Error : TrackerUiState()
}
