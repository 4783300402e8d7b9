/*
 * Loads the details from the repository into a state flow the screen renders, moving from Loading
 * to Content with the interest, or to Error. A separate unlimited channel carries one-off events:
 * ready signals from onCheckDone and navigation events from the skip and start actions, each read
 * once through events. Those two actions also record an analytics click, and retry reruns the
 * fetch.
 */
package com.renterio.funds.onboarding.ui.splash

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import briteren.repository.BriteRenRepository
import com.renterio.analytics.events.EventParameter
import com.renterio.cash_isa.domain.models.BriteRenDetails
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.funds.onboarding.analytics.BriteRenSplashAnalytics
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BriteRenSplashViewModel(
    private val briteRenRepository: BriteRenRepository,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starting at Loading means the first frame shows loading before any fetch has begun.
     */
    private val mutableState = MutableStateFlow<SplashState2>(SplashState2.Loading)
    val uiState = mutableState

    /**
     * With an unlimited buffer, sending never suspends. receiveAsFlow hands each event to only one
     * collector, and events sent while nobody collects wait in the buffer.
     */
    private val eventChannel = Channel<SplashState>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    fun initialize() {
        fetchInterestRate()
    }

    fun fetchInterestRate() {
        viewModelScope.launch {
            // Resetting here makes a retry after Error show loading again while the new request
            // runs.
            mutableState.update { SplashState2.Loading }
            val result = briteRenRepository.getDetails()
            result.onSuccessSuspended(::onInterestRateFetched)
            result.onFailureSuspended(::onInterestRateFailed)
        }
    }

    private fun onInterestRateFetched(details: BriteRenDetails) {
        mutableState.update { SplashState2.Content(details.interest) }
    }

    /**
     * The Failure details are discarded, so the screen only learns that loading failed and can
     * offer retry.
     */
    private fun onInterestRateFailed(error: Failure) {
        mutableState.update { SplashState2.Error }
    }

    // Hands the event to the fragment through the event channel.
    fun onCheckDone(state: SplashState) {
        eventChannel.sendInScope(viewModelScope, state)
    }

    fun onAction(action: SplashEvent) {
        when (action) {
            SplashEvent.SplashEventSkip.Instance -> {
                trackCtaClick(BriteRenSplashAnalytics.Button.SKIP)
                eventChannel.sendInScope(viewModelScope, SplashNavigation.Skip)
            }
            SplashEvent.SplashEventStart.Instance -> {
                trackCtaClick(BriteRenSplashAnalytics.Button.SEE_CASH_ISA)
                eventChannel.sendInScope(viewModelScope, SplashNavigation.OpenBriteRen)
            }
            // Retry goes through initialize, which repeats the same fetch, including the reset to
            // Loading.
            SplashEvent.SplashEventRetry.Instance -> initialize()
        }
    }

    /**
     * The page name is fixed, and only the button varies. For example, SKIP sends its own value as
     * button_name.
     */
    fun trackCtaClick(button: EventParameter) {
        analyticsUseCase.track(
            events = BriteRenSplashAnalytics.Event.FEATURE_SPLASH_CTA_CLICKED,
            properties = mapOf(
                "page_name" to BriteRenSplashAnalytics.Page.CASH_ISA_SPLASH_SCREEN.value,
                "button_name" to button.value,
            ),
        )
    }
}
