/*
 * Holds the confirm-portfolio screen state and a stream of one-shot effects. State starts from the
 * account type name passed in and is exposed read-only. It changes through account type clicks and
 * through loading resets, made here and by ConfirmYourPortfolioHandler. Fetching the first
 * onboarding step emits either an Onboarding effect carrying the step or an error message.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.funds_api.ui.FundAccountType
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ConfirmYourPortfolioViewModel(
    accountType: String?,
    val productId: String,
    val analyticsUseCase: AnalyticsTracker,
    val getOnBoardingUseCase: GetOnBoardingByVariationUseCase,
    val getOnBoardingStepUseCase: OnBoardingNationalityUseCase
) : ViewModel() {
    
    /**
     * Internal, because ConfirmYourPortfolioHandler updates it directly as well as this class.
     */
    internal val mutableState: MutableStateFlow<ConfirmPortfolioState> = MutableStateFlow(
        ConfirmPortfolioState(
            selectedAccountType = FundAccountType.fromName(name = accountType)
        )
    )
    
    val state: StateFlow<ConfirmPortfolioState> = mutableState.asStateFlow()
    
    /**
     * A default Channel() has no buffer, so each send waits for a collector; receiveAsFlow hands
     * each effect to only one collector.
     */
    internal val eventChannel: Channel<ConfirmPortfolioEffect> = Channel()
    
    val events: Flow<ConfirmPortfolioEffect> = eventChannel.receiveAsFlow()

    fun getFirstOnBoardingStep(onBoardingId: String) {
        // first() takes only the first result of the use case flow and then stops collecting.
        viewModelScope.launch {
            // The onboarding's current step opens its screen; a failure is shown and ends the
            // loading state.
            getOnBoardingStepUseCase(OnBoardingNationalityUseCase.OnBoardingIdParams(onBoardingId)).first()
                .onRight { step ->
                    eventChannel.sendInScope(viewModelScope, ConfirmPortfolioEffect.Onboarding(onBoardingId, step))
                }
                .onLeft { failure ->
                    eventChannel.sendInScope(
                        viewModelScope,
                        ConfirmPortfolioEffect.MessageError(failure.errorMessageOrNull)
                    )
                    mutableState.update { s -> s.copy(isLoading = false) }
                }
        }
    }

    fun clickAccountType(accountType: FundAccountType) {
        // update applies the copy atomically, so a concurrent isLoading reset is not lost.
        mutableState.update { s -> s.copy(selectedAccountType = accountType) }
    }
}
