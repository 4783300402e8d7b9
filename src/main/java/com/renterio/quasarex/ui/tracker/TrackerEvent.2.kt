package com.renterio.quasarex.ui.tracker

import com.renterio.quasarex.domain.model.MissionId

/**
 * Actions from the tracker screen; Mission carries the MissionId handed to the callback in
 * TrackerViewModelFunction.
 */
sealed interface TrackerEvent {
    data class Mission(val id: MissionId) : TrackerEvent
    data object TryAgain : TrackerEvent
    data object Manage : TrackerEvent
    data object Back : TrackerEvent
}
