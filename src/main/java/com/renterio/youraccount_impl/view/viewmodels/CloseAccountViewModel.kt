/*
 * Handles the close-account screen's actions: pausing automatic saving rules and logging out.
 * pauseAutomaticSavingRule takes one result from the pause use case and, on success, converts it
 * and sends a PausedAutomaticSavingRule effect through effects. A failed result sends nothing.
 * logoutActions runs the logout use case on the IO dispatcher. Both run in viewModelScope, so
 * their work is cancelled when the view model is cleared.
 */
package com.renterio.youraccount_impl.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.core.onRight
import com.renterio.savers.domain.models.AutomaticSavingRule
import com.renterio.savers.domain.usecases.PauseSavingRulesUseCase
import com.renterio.youraccount_impl.usecase.CloseRequestUseCase
import com.renterio.youraccount_impl.usecase.LogoutUseCase
import com.renterio.youraccount_impl.view.model.CloseAccountActionsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import livedata.UnicastLiveData
import scope.ScopeProvider

class CloseAccountViewModel(
    private val closeRequestUseCase: CloseRequestUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    private val logoutUseCase: LogoutUseCase,
    private val pauseAutomaticSavingRuleUseCase: PauseSavingRulesUseCase
) : ViewModel(), ScopeProvider {

    /**
     * Only pauseAutomaticSavingRule sends effects here.
     */
    val effects = UnicastLiveData<CloseAccountActionsView.Effect>()

    fun pauseAutomaticSavingRule(pausedUntil: String) {
        viewModelScope.launch {
            // first() suspends until the flow emits once, then stops collecting; a left result is
            // dropped without notifying the view.
            pauseAutomaticSavingRuleUseCase.pauseSavingRules(pausedUntil).first()
                .onRight { savingRule ->
                    val automaticSavingRule = AutomaticSavingRule.fromSavingRule(savingRule)
                    effects.send(
                        CloseAccountActionsView.Effect.PausedAutomaticSavingRule(
                            automaticSavingRule
                        )
                    )
                }
        }
    }


    fun logoutActions() {
        // Dispatchers.IO keeps the logout call off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            logoutUseCase.logout2()
        }.invokeOnCompletion {
        }
    }


}
