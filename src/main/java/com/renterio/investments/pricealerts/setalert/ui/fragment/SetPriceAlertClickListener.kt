/*
 * Handles clicks on the set-price-alert screen, with one listener instance per control, chosen by
 * an integer action code. Each branch reaches into the owning SetPriceAlertFragment for its
 * binding, activity, nav controller or view model.
 */
package com.renterio.investments.pricealerts.setalert.ui.fragment

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics.Buttons
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics.Events
import com.renterio.platform.lifecycle.emitInScope
import app.pricealerts2.PriceAlertModels.AlertAction
import java.util.Collections.singletonMap
import com.renterio.ui.keyboard.hideKeyboard
import app.ui.util.hideKeyboardInActivity

internal class SetPriceAlertClickListener(private val fragment: SetPriceAlertFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Code 0 cancels and 1 submits the amount; every other value, not only 2, takes the
        // learn-more branch.
        when (action) {
            0 -> onSetPriceAlertToolbarCancelButtonClicked()
            1 -> onSetPriceAlertButtonClicked()
            else -> onSetPriceAlertCtaLearnMoreClicked()
        }
    }

    private fun onSetPriceAlertToolbarCancelButtonClicked() {
        with(fragment) {
            binding.root.hideKeyboard()
            findNavController().navigateUp()
        }
    }

    private fun onSetPriceAlertButtonClicked() {
        with(fragment) {
            // When activity is null the keyboard is left alone, but the amount is still submitted.
            activity?.hideKeyboardInActivity()
            viewModel.onAmountSubmitted()
        }
    }

    private fun onSetPriceAlertCtaLearnMoreClicked() {
        with(fragment) {
            // The Dismissed action is emitted in viewModelScope, so the emission is tied to the
            // view model's lifetime rather than to the fragment's view.
            viewModel.eventSharedFlow.emitInScope(
                viewModel.viewModelScope,
                AlertAction.ExitAction.Dismissed
            )
            viewModel.analyticsUseCase.track(
                Events.PRICE_ALERT_SCREEN_TAP,
                singletonMap("button_name", Buttons.LEARN_MORE.value)
            )
        }
    }
}
