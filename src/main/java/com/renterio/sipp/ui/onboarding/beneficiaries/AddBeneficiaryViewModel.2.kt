package com.renterio.sipp.ui.onboarding.beneficiaries

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class AddBeneficiaryViewModel(
    private val beneficiaryRelationshipTypes: IntArray,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    val state = MutableStateFlow<AddBeneficiaryState>(AddBeneficiaryState.Loading)
    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted while nothing collects is lost.
     */
    val events = MutableSharedFlow<AddBeneficiaryEffect>()

    fun onRelationshipChangeSelected() {
        // Falls back to OTHER until a relationship has been chosen.
        var relationship = BeneficiaryRelationshipTypeView.OTHER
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

    fun onContinuePressed(name: String) {
        viewModelScope.launch {
            // State is read when the coroutine runs, not at the press. Before any relationship is
            // chosen it falls back to OTHER, as the picker does.
            val relationship = (state.value as? AddBeneficiaryState.Normal)?.relationship
                ?: BeneficiaryRelationshipTypeView.OTHER
            events.emit(
                AddBeneficiaryEffect.NavigationEffect.Continue(BeneficiaryView(name, relationship))
            )
        }
    }
}
