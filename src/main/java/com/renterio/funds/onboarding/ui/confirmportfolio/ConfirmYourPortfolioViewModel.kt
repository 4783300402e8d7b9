package com.renterio.funds.onboarding.ui.confirmportfolio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.core.onLeft
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.funds_api.ui.FundAccountType
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConfirmYourPortfolioViewModel(
    accountType: String?,
    private val productId: String,
    private val analyticsUseCase: AnalyticsTracker,
    private val getOnBoardingUseCase: GetOnBoardingByVariationUseCase,
    private val getOnBoardingStepUseCase: OnBoardingNationalityUseCase
) : ViewModel() {
    
    /**
     * The initial selection comes from the nullable accountType string through
     * FundAccountType.fromName.
     */
    internal val mutableState: MutableStateFlow<ConfirmPortfolioViewState> = MutableStateFlow(
        ConfirmPortfolioViewState(
            selectedAccountType = FundAccountType.fromName(accountString = accountType)
        )
    )
    
    val state: StateFlow<ConfirmPortfolioViewState> = mutableState.asStateFlow()
    
    /**
     * Channel() has no buffer, so each send waits until a collector receives it.
     */
    internal val eventChannel: Channel<ConfirmPortfolioEffect> = Channel()
    
    /**
     * receiveAsFlow delivers each effect to one collector only, never to all.
     */
    val events: Flow<ConfirmPortfolioEffect> = eventChannel.receiveAsFlow()

    fun getFirstOnBoardingStep(onBoardingId: String) {
        viewModelScope.launch {
            // Only a Left result is handled; a Right result leaves the state unchanged.
            getOnBoardingStepUseCase(onBoardingId)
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
        // Only the selection changes; the other state fields keep their values.
        mutableState.update { s -> s.copy(selectedAccountType = accountType) }
    }
}
