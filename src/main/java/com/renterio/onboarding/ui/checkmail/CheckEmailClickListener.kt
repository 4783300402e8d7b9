/*
 * Turns taps on the check-email screen into view-model events, chosen by the integer type given at
 * construction. Type 0 sends OpenEmailApp and records an open-email tap. Type 1 sends
 * NoEmailReceived and records a no-email tap. Any other type sends the contact-support navigation
 * event with no analytics. Each tap reads the view model from the fragment when the click happens.
 */
package com.renterio.onboarding.ui.checkmail

import analytics.track
import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.checkmail.analytics.CheckMailAnalytics
import com.renterio.platform.lifecycle.sendInScope

internal class CheckEmailClickListener(
    private val fragment: CheckEmailFragment,
    type: Int
) : View.OnClickListener {
    private val type = type

    override fun onClick(view: View?) {
        // Any value other than 0 or 1, negatives included, goes to contact support.
        when (this.type) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.events.sendInScope(viewModel.viewModelScope, CheckEmailEvent.OpenEmailApp)
                viewModel.analyticsUseCase.track(
                    OnboardingAnalytics.Event.ONBOARDING_TAP,
                    listOf(CheckMailAnalytics.Button.OPEN_EMAIL)
                )
            }
            1 -> {
                val viewModel = fragment.viewModel
                viewModel.events.sendInScope(viewModel.viewModelScope, CheckEmailEvent.NoEmailReceived)
                viewModel.analyticsUseCase.track(
                    OnboardingAnalytics.Event.ONBOARDING_TAP,
                    listOf(CheckMailAnalytics.Button.NO_EMAIL_RECEIVED)
                )
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.events.sendInScope(viewModel.viewModelScope, CheckEmailEvent.Navigation.ContactSupport)
            }
        }
    }
}
