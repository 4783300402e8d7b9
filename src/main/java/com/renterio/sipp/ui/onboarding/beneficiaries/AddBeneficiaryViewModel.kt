/*
 * Turns add-beneficiary screen actions into one-shot navigation effects on events, reading state
 * only to choose the effect and what it carries. Every handler launches in viewModelScope, so
 * emitting can suspend without blocking the caller, and it stops once the model is cleared.
 */
package com.renterio.sipp.ui.onboarding.beneficiaries

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The relationships offered are the constructor array's ordinals, handed to the picker as they are.
 */
internal class AddBeneficiaryViewModel(
    private val beneficiaryRelationshipTypes: IntArray,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    val state = MutableStateFlow<AddBeneficiaryState>(AddBeneficiaryState.Loading)
    /**
     * Created with no replay or buffer. emit waits for each current collector, and an effect
     * emitted while nothing collects is dropped, not queued.
     */
    val events = MutableSharedFlow<AddBeneficiaryEffect>()

    fun onHelpPressed() {
        viewModelScope.launch {
            events.emit(AddBeneficiaryEffect.NavigationEffect.Cancel)
        }
    }

    fun onContinuePressed(name: String) {
        viewModelScope.launch {
            // A Loading state closes the screen. In Normal, an empty name goes back, while any
            // other name, even a single space, continues with a BeneficiaryView whose split
            // defaults to 0.
            when (val currentState = state.value) {
                AddBeneficiaryState.Loading -> events.emit(AddBeneficiaryEffect.Close)
                is AddBeneficiaryState.Normal -> {
                    if (name.isEmpty()) {
                        events.emit(AddBeneficiaryEffect.Back)
                    } else {
                        events.emit(AddBeneficiaryEffect.NavigationEffect.Continue(BeneficiaryView(name, currentState.relationship)))
                    }
                }
            }
        }
    }

    /**
     * Order and duplicates of the constructor array are kept in the list handed to the picker,
     * with the relationship chosen so far (or Other).
     */
    fun onRelationshipChangeSelected() {
        var relationship = BeneficiaryRelationshipTypeView.OTHER
        // State is read here, before the coroutine starts, so the picker gets the relationship as
        // of the call.
        if (state.value is AddBeneficiaryState.Normal) {
            relationship = (state.value as AddBeneficiaryState.Normal).relationship
        }
        viewModelScope.launch {
            events.emit(
                AddBeneficiaryEffect.NavigationEffect.PickRelationship(
                    beneficiaryRelationshipTypes.toList(),
                    relationship,
                )
            )
        }
    }

    fun onBackPressed() {
        viewModelScope.launch {
            events.emit(AddBeneficiaryEffect.NavigationEffect.Done)
        }
    }
}
