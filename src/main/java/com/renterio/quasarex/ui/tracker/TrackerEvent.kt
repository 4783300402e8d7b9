/*
 * Lists the actions the tracker screen reports: opening a mission by id, trying again, manage and
 * back.
 */
package com.renterio.quasarex.ui.tracker

import com.renterio.quasarex.domain.model.MissionId

sealed class TrackerEvent {
    data class Mission(val id: MissionId) : TrackerEvent()
    object TryAgain : TrackerEvent()
    object Manage : TrackerEvent()
    object Back : TrackerEvent()
}
