/*
 * Models the three tracker screen states: loading, an error with no details, and content holding
 * the plan name, header, remaining and completed missions, and disclaimer text.
 */
package com.renterio.quasarex.ui.tracker

sealed class TrackerUiState {
    data class Content(
        val planName: String,
        val headerUiState: HeaderUiState,
        val remainingMissionsUiState: List<MissionUiState>,
        val completedMissionsUiState: List<MissionUiState>,
        val disclaimerText: String
    ) : TrackerUiState()

    object Error : TrackerUiState()

    object Loading : TrackerUiState()
}
