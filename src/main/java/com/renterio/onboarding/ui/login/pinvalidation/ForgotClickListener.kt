/*
 * Handles taps on the forgot-PIN control of the PIN validation screen. It logs a login tap event,
 * then clears the typed PIN and asks the fragment's view model to navigate to the forgot-PIN flow.
 */
package com.renterio.onboarding.ui.login.pinvalidation

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.pin.ui.analytics.PinAnalytics
import kotlinx.coroutines.launch

internal class ForgotClickListener(private val fragment: PinValidationFragment) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // Success2 is the state the PIN-complete listener sets after a 400 response, so a forgot
        // tap that follows a rejected PIN also reports the invalid-PIN error.
        if (fragment.viewModel.viewState.value.pinValidationState == PinValidationState.Success2) {
            fragment.viewModel.analytics.trackEvent(
                PinAnalytics.Events.LOGIN_TAP,
                listOf(
                    PinAnalytics.Pages.PIN,
                    PinAnalytics.Buttons.FORGOT,
                    PinAnalytics.Errors.INVALID_PIN
                ),
                ALL_EXCEPT_MIXPANEL_AND_ITERABLE
            )
        } else {
            fragment.viewModel.analytics.trackEvent(
                PinAnalytics.Events.LOGIN_TAP,
                listOf(
                    PinAnalytics.Pages.PIN,
                    PinAnalytics.Buttons.FORGOT
                ),
                ALL_EXCEPT_MIXPANEL_AND_ITERABLE
            )
        }

        val viewModel = fragment.viewModel
        viewModel.resetPinInput()
        // Navigation is sent from inside a coroutine on the view model's scope because send is
        // called only from coroutine code here.
        viewModel.viewModelScope.launch {
            viewModel.navigationEvents.send(NavigateToForgotPin)
        }
    }
}
