/*
 * Holds the upsell step and emits effects through a channel that is exposed as a flow.
 * onUpsellResult saves the step and turns each distinct result into an effect through
 * ResultCollector.
 */
package com.renterio.funds.onboarding.ui.upsell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.funds.onboarding.domain.model.step.FundsUpsellStep
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.onboarding2.OnBoardingRepository

internal class UpsellViewModel(
    val onboardingId: String,
    val step: FundsUpsellStep,
    val onboardingRepository: OnBoardingRepository
) : ViewModel() {

    /**
     * Rendezvous channel with no buffer: each send suspends until the screen collects eventFlow,
     * and receiveAsFlow delivers each effect to only one collector.
     */
    val eventChannel = Channel<UpsellEffect>()
    val eventFlow = eventChannel.receiveAsFlow()

    fun onUpsellResult() {
        viewModelScope.launch {
            onboardingRepository.saveStep(onboardingId, step).distinctUntilChanged()
                .collect(ResultCollector(this@UpsellViewModel))
        }
    }
}
