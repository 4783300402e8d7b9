package com.renterio.funds.onboarding.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import briteren.repository.BriteRenRepository
import com.renterio.cash_isa.domain.models.BriteRenDetails
import com.renterio.core.Failure
import com.renterio.core.onSuspendFailure
import com.renterio.core.onSuspendSuccess
import com.renterio.platform.lifecycle.sendIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BriteRenSplashViewModel(
    private val briteRenRepository: BriteRenRepository
) : ViewModel() {

    private val mutableState = MutableStateFlow<SplashState2>(SplashState2.LoadingState)
    val uiState = mutableState

    /**
     * Unlimited capacity keeps every event until the fragment collects it; receiveAsFlow gives
     * each event to only one collector.
     */
    private val eventChannel = Channel<SplashState>(Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    fun initialize() {
        fetchInterestRate()
    }

    fun fetchInterestRate() {
        viewModelScope.launch {
            // Reset to loading first so a repeat call after an error shows loading again.
            mutableState.update { SplashState2.LoadingState }
            val result = briteRenRepository.getDetails()
            result.onSuspendSuccess(::onInterestRateFetched)
            result.onSuspendFailure(::onInterestRateFailed)
        }
    }

    /**
     * Only the interest value is kept from the fetched details.
     */
    private fun onInterestRateFetched(details: BriteRenDetails) {
        mutableState.update { SplashState2.ContentState2(details.interest) }
    }

    private fun onInterestRateFailed(error: Failure) {
        mutableState.update { SplashState2.ErrorState }
    }

    // Hands the event to the fragment through the event channel.
    fun onCheckDone(state: SplashState) {
        eventChannel.sendIn(viewModelScope, state)
    }
}
