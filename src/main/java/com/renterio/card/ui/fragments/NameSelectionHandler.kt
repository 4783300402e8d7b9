package com.renterio.card.ui.fragments

import android.os.Bundle
import com.renterio.card.ui.models.NameOnCardView.State.MultipleOptions

/**
 * Handles two callbacks of the NameOnCardFragment, chosen by [index]:
 * with index 0 it reads from the address screen result whether the user is returning from it,
 * otherwise it updates the view model state with the newly selected name
 *
 * @param fragment Reference to the parent fragment
 */
class NameSelectionHandler(
    private val fragment: NameOnCardFragment,
    private val index: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (index) {
            0 -> {
                // The first argument is ignored. The second must be a Bundle, and a missing key
                // counts as not returning.
                val bundle = second as Bundle
                fragment.isReturningFromAddress = bundle.getBoolean("isReturningFromAddress", false)
            }
            else -> {
                val newSelectionIndex = second as Int
                val nameFragment = fragment
                val stateFlow = nameFragment.viewModel.uiState
                // Selections are ignored unless the current state is MultipleOptions.
                val currentState = stateFlow.value as? MultipleOptions ?: return

                // Update selection state for all suggestions
                val updatedSuggestions = currentState.names.mapIndexed { position, item ->
                    item.copy(isSelected = newSelectionIndex == position)
                }

                // Re-selecting the current name emits no new state.
                if (updatedSuggestions != currentState.names) {
                    stateFlow.value = MultipleOptions(updatedSuggestions)
                }
            }
        }
    }
}
