package com.renterio.sipp.ui.onboarding.beneficiaries

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.sipp.domain.models.BeneficiaryRelationshipType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Ordinals from the constructor array index BeneficiaryRelationshipType.values(), so each must be
 * in range or the lookup throws.
 */
class AddBeneficiaryViewModel(
    private val beneficiaryRelationshipTypes: IntArray
) : ViewModel() {

    val state = MutableStateFlow<AddBeneficiaryState>(AddBeneficiaryState.Loading)
    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, and emit
     * waits until every collector has taken it.
     */
    val effects = MutableSharedFlow<AddBeneficiaryEffect>()

    fun onHelpPressed() {
        viewModelScope.launch {
            effects.emit(AddBeneficiaryEffect.NavigationEffect.Cancel)
        }
    }

    /**
     * Continuing before any Normal state closes the screen. An empty name goes back instead of
     * continuing.
     */
    fun onContinuePressed(name: String) {
        viewModelScope.launch {
            when (val currentState = state.value) {
                AddBeneficiaryState.Loading -> effects.emit(AddBeneficiaryEffect.Close)
                is AddBeneficiaryState.Normal -> {
                    if (name.isEmpty()) {
                        effects.emit(AddBeneficiaryEffect.Back)
                    } else {
                        effects.emit(AddBeneficiaryEffect.NavigationEffect.Continue(BeneficiaryView(name, currentState.relationship)))
                    }
                }
            }
        }
    }

    /**
     * Order and duplicates of the constructor array are kept in the list handed to the picker.
     */
    fun onRelationshipChangeSelected(currentRelationship: BeneficiaryRelationshipTypeView?) {
        viewModelScope.launch {
            // Relationship types arrive as domain ordinals and are handed on as view ordinals
            val relationships = beneficiaryRelationshipTypes
                .map { BeneficiaryRelationshipType.values()[it] }
                .map { BeneficiaryRelationshipTypeView.fromDomainType(it).ordinal }
            effects.emit(AddBeneficiaryEffect.NavigationEffect.PickRelationship(relationships, currentRelationship))
        }
    }

    fun onBackPressed() {
        viewModelScope.launch {
            effects.emit(AddBeneficiaryEffect.NavigationEffect.Done)
        }
    }
}
