/*
 * Exposes a channel of DateOfBirthState values as a flow, and each value sent reaches only one
 * collector.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class DateOfBirthViewModel(
    val ixsafenToken: String
) : ViewModel() {
    
    val events = Channel<DateOfBirthState>()
    
    val state = events.receiveAsFlow()
    
}
