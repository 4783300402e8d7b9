/*
 * Decides on each initialize() call whether the new brain feature is enabled. It reports the
 * outcome as an event that the Fragment turns into navigation.
 */
package com.renterio.brain.ui.resolver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.brain.domain.models.MenuTab
import com.renterio.config.models.Feature
import com.renterio.config.repository.FeatureFlagGate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class BrainResolverViewModel(
    val featureRepository: FeatureFlagGate,
    val menuTab: MenuTab
) : ViewModel() {

    /**
     * The default Channel is rendezvous, so send suspends until the Fragment collects.
     * receiveAsFlow hands each event to exactly one collector.
     */
    val events = Channel<ClickListener>()
    val state = events.receiveAsFlow()

    // Sends the new brain screen when the feature is enabled, otherwise the old one
    fun initialize() {
        viewModelScope.launch {
            if (featureRepository.isAnyEnabled(Feature.NEW_BRAIN)) {
                events.send(NewBrain(menuTab))
            } else {
                events.send(ToOldBrainClick)
            }
        }
    }
}
