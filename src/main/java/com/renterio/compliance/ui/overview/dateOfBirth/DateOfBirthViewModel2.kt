package com.renterio.compliance.ui.overview.dateOfBirth

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class DateOfBirthViewModel2(val ixsafenToken: String) : ViewModel() {
    /**
     * Each event goes to only one collector, and send suspends until a collector receives it.
     */
    val events = Channel<DateOfBirthUiEvent>()
    val eventState = events.receiveAsFlow()

    /** The splash's Continue: on to the documents that prove the date of birth, with the task's token. */
    fun onContinueClicked() {
        events.trySend(DocumentRequirements(ixsafenToken))
    }
}
