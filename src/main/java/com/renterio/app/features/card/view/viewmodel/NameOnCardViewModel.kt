/*
 * Loads name suggestions for userId and maps the result onto the screen state: Loading,
 * SingleOption, MultipleOptions or NoOption. When no usable name arrives, it also emits an Error
 * effect. While several options are shown, a tap rebuilds the list so that only the tapped entry
 * is selected. Help, back and confirm become one-shot effects, and confirm passes the chosen name
 * on to the delivery address step.
 */
package com.renterio.app.features.card.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.card.usecase.GetCardNameSuggestionsUseCase
import com.renterio.app.features.card.view.models.NameOnCardView
import com.renterio.app.features.card.view.models.NameOnCardView.State
import com.renterio.app.features.card.view.models.NameSuggestion
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

class NameOnCardViewModel(
    val userId: String,
    val getCardNameSuggestionsUseCase: GetCardNameSuggestionsUseCase,
) : ViewModel() {

    val state = MutableLiveData<NameOnCardView.State>(NameOnCardView.State.Loading)
    val effect = SingleLiveEvent<NameOnCardView.Effect>()

    fun initialize() {
        // Suggestions are only loaded while still in the initial loading state
        if (state.value != NameOnCardView.State.Loading) return
        // The state stays Loading until this callback runs, so a second initialize call while the
        // fetch is in flight starts another fetch.
        getCardNameSuggestionsUseCase(GetCardNameSuggestionsUseCase.Params(userId), viewModelScope) { either ->
            either.onSuccess { suggestions ->
                handleSuggestions(suggestions)
            }
            either.onFailure {
                handleFailedState()
            }
        }
    }

    /**
     * The outcome depends on the list size: ["A"] gives SingleOption("A"), ["A","B"] gives
     * MultipleOptions, and an empty list is handled exactly like a failed fetch.
     */
    private fun handleSuggestions(suggestions: List<String>) {
        if (suggestions.size == 1) {
            state.value = State.SingleOption(suggestions.first())
        } else if (suggestions.size > 1) {
            state.value = State.MultipleOptions(names = NameSuggestion.fromSuggestions(suggestions, 0))
        } else {
            handleFailedState()
        }
    }

    /**
     * Reached both by a failed fetch and by an empty suggestion list; it sets the NoOption state
     * and emits the Error effect.
     */
    private fun handleFailedState() {
        state.value = State.NoOption
        effect.value = NameOnCardView.Effect.Error
    }

    fun onHelpClicked() {
        effect.value = NameOnCardView.Effect.ShowHelp
    }

    fun onBackClicked() {
        effect.value = NameOnCardView.Effect.NavigateTo.Back
    }

    fun onConfirmClicked(selectedName: String) {
        effect.value = NameOnCardView.Effect.NavigateTo.DeliveryAddress(selectedName)
    }

    fun onSuggestionSelected(index: Int) {
        // Taps are ignored unless several options are currently shown.
        val names = (state.value as? State.MultipleOptions)?.names ?: return
        // With three names and index 1, the selected flags become false, true, false. An index
        // outside the list clears every selection.
        val newNames = names.mapIndexed { i, name ->
            name.copy(selected = index == i)
        }
        // Tapping the already selected name produces an equal list, so no new state is emitted.
        if (newNames == names) return
        state.value = State.MultipleOptions(names = newNames)
    }
}
