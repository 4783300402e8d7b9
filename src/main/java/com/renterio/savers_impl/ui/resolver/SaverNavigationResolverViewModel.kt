/*
 * Works out where a saving rule type should lead and hands the answer to the screen as a one-off
 * event. initialize launches a coroutine that asks SavingRuleSuggester and sends a Further into a
 * Channel, which uiState exposes.
 */
package com.renterio.savers_impl.ui.resolver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.usecases.SavingRuleSuggester
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class SaverNavigationResolverViewModel(
    private val savingRuleType: SavingRuleType,
    private val getSaverNavigationDestinationUseCase: SavingRuleSuggester,
) : ViewModel() {

    /**
     * With default capacity, send suspends until uiState is collected, so no Further is dropped
     * before the screen listens.
     */
    private val eventFlow = Channel<ResolverMarker>()
    internal val uiState = eventFlow.receiveAsFlow()

    fun initialize() {
        viewModelScope.launch {
            eventFlow.send(element = Further(destination = getSaverNavigationDestinationUseCase.suggestFor(savingRuleType = savingRuleType)))
        }
    }

}
