package com.renterio.funds.onboarding.ui.splash

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import briteren.repository.BriteRenRepository
import com.renterio.analytics.events.EventParameter
import com.renterio.cash_isa.domain.models.BriteRenDetails
import com.renterio.core.Failure
import com.renterio.funds.onboarding.analytics.BriteRenSplashAnalytics
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BriteRenSplashViewModel(
    val briteRenRepository: BriteRenRepository,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    private val mutableState =
        MutableStateFlow<SplashState>(SplashState.Loading)
    val uiState: StateFlow<SplashState> = mutableState.asStateFlow()

    /**
     * A rendezvous channel read through receiveAsFlow: each navigation event reaches one collector
     * once and is not replayed.
     */
    private val eventChannel = Channel<Any>()

    val events: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * Called again on retry, so every retry also tracks another FEATURE_SPLASH_DISPLAYED event.
     */
    fun initialize() {
        analyticsUseCase.track(
            BriteRenSplashAnalytics.Event.FEATURE_SPLASH_DISPLAYED, mapOf(
                "page_name" to BriteRenSplashAnalytics.Page.CASH_ISA_SPLASH_SCREEN.value,
            ),
        )
        fetchInterestRate()
    }

    private fun fetchInterestRate() {
        // State is not reset to Loading here, so Error stays shown until the new result arrives.
        // Overlapping calls run in parallel, and the last one to finish sets the state.
        viewModelScope.launch {
            // On success, Content takes the rate and today's date from its default. Any Failure
            // becomes Error.
            briteRenRepository.getBriteRenDetails().fold(
                { details: BriteRenDetails -> mutableState.value = SplashState.Content(details.interestRate) },
                { _: Failure -> mutableState.value = SplashState.Error },
            )
        }
    }

    fun onAction(action: SplashEvent) {
        when (action) {
            SplashEvent.SplashEventSkip -> {
                trackCtaClick(BriteRenSplashAnalytics.Button.SKIP)
                eventChannel.sendInScope(viewModelScope, SplashNavigation.Skip)
            }
            SplashEvent.SplashEventStart -> {
                trackCtaClick(BriteRenSplashAnalytics.Button.SEE_CASH_ISA)
                eventChannel.sendInScope(viewModelScope, SplashNavigation.OpenBriteRen)
            }
            SplashEvent.SplashEventRetry -> initialize()
        }
    }

    /**
     * Uses the same page_name as the display event, so clicks and displays group under one page.
     */
    fun trackCtaClick(button: EventParameter) {
        analyticsUseCase.track(
            event = BriteRenSplashAnalytics.Event.FEATURE_SPLASH_CTA_CLICKED,
            eventMetadata = mapOf(
                "page_name" to BriteRenSplashAnalytics.Page.CASH_ISA_SPLASH_SCREEN.value,
                "button_name" to button.value,
            ),
        )
    }
}
