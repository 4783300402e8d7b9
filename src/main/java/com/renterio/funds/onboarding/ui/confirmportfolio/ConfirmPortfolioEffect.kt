/*
 * One-shot events the confirm-portfolio view model sends to its screen over eventChannel: an
 * error, a finished onboarding, a further onboarding step, or the text for an explainer sheet.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

internal sealed interface ConfirmPortfolioEffect {
    /**
     * The message may be null, so whoever shows it needs a fallback text.
     */
    data class MessageError(val message: String?) : ConfirmPortfolioEffect
    data class OnboardingSuccess(val productId: String) : ConfirmPortfolioEffect
    data class Onboarding(val id: String, val step: OnBoardingStep) : ConfirmPortfolioEffect

    data class ShowExplainerBottomSheet(
        val title: String,
        val description: String
    ) : ConfirmPortfolioEffect
}

/** The help tapped on the toolbar (ToolbarHelpListener): the screen opens the help sheet. */
internal data object ConfirmPortfolioDismissed : ConfirmPortfolioEffect
