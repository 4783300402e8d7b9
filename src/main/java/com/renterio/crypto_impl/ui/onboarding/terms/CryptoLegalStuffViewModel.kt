package com.renterio.crypto_impl.ui.onboarding.terms

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import app.onboarding2.OnBoardingRepository
import com.renterio.crypto.domain.models.CryptoLegalStuffStep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal class CryptoLegalStuffViewModel(val onboardingId: String,
                                         val step: CryptoLegalStuffStep,
                                         val onBoardingRepository: OnBoardingRepository,
                                         val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    /**
     * Default replay is zero, so events emitted while nothing collects are lost.
     */
    val events = MutableSharedFlow<CryptoLegalStuffEvent>()
    /**
     * Always holds a value, starting from a default TermsAndConditionsState.
     */
    internal val uiState = MutableStateFlow(TermsAndConditionsState())

}
