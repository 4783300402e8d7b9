/*
 * On a tap of the toolbar's right button, logs a help tap from the confirm-portfolio source, then
 * sends ConfirmPortfolioDismissed through the view model's event channel within the view model's
 * scope.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio

import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.funds.onboarding.analytics.FundsOnboardingAnalytics
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.ui.view.appbar.PlumToolbar

internal class ToolbarHelpListener(
    private val fragment: ConfirmYourPortfolioFragment
) : PlumToolbar.RightClickListener {

    override fun onRightClick() {
        fragment.viewModel.apply {
            analyticsUseCase.trackProperties(
                event = FundsOnboardingAnalytics.Event.FUNDS_ONBOARDING_TAP,
                properties = listOf(
                    FundsOnboardingAnalytics.Button.HELP,
                    FundsOnboardingAnalytics.Source.CONFIRM_PORTFOLIO
                ),
                channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE
            )
            // ConfirmPortfolioDismissed is a data object with no fields, so every help tap sends
            // the same instance.
            eventChannel.sendInScope(
                viewModelScope,
                ConfirmPortfolioDismissed
            )
        }
    }
}
