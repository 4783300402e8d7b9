/*
 * UI state holding the onboarding step and the id to open onboarding with.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

internal data class OnBoarding(
    val onBoardingStep: OnBoardingStep,
    val onBoardingId: String,
) : MmfDetailsUiState
