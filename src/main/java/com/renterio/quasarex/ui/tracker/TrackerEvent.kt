package com.renterio.quasarex.ui.tracker

/**
 * User actions raised by the tracker screen. None carries data, so each is a single shared object.
 */
sealed class TrackerEvent {
    object TryAgain : TrackerEvent()
    object Manage : TrackerEvent()
    object Back : TrackerEvent()
}
