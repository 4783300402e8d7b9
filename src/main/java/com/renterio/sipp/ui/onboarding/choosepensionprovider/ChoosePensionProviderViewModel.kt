/*
 * Holds the full provider array, the state shown to the list and a flow of selection events that
 * other code collects.
 */
package com.renterio.sipp.ui.onboarding.choosepensionprovider

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ChoosePensionProviderViewModel(
    val providers: Array<String>,
) : ViewModel() {
    // "*" marks the trailing "name not shown" row
    val filteredState = MutableStateFlow(ChoosePensionProviderState(providers.toList() + "*"))

    /**
     * With no replay, an event emitted while nothing collects is not kept.
     */
    val events: MutableSharedFlow<ChoosePensionProviderEvent> = MutableSharedFlow()

}
