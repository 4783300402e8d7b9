/*
 * Handles taps for two buttons on the verification screen, with the kind given at construction
 * choosing the behaviour. Kind 0 posts ChatUnavailable to the view model's events, and the event
 * observer turns that into a fragment result and a back navigation. Any other kind locks resend
 * and input in the view model state, logs a tap event for the current flow feature, and then asks
 * the view model's use case for a fresh code.
 */
package com.renterio.compliance.ui.phoneVerification

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.compliance.ui.analytics.PhoneVerification
import com.renterio.compliance.ui.analytics.PhoneVerificationButton
import com.renterio.compliance.ui.analytics.PhoneVerificationPage
import com.renterio.compliance.ui.analytics.PhoneVerificationSource
import com.renterio.user.domain.model.PhoneNumber
import com.renterio.user.domain.usecases.GetUserByPhoneUseCase

// kind 0 closes the screen, any other kind resends the verification code.
class PhoneVerificationActionClickListener(
    private val fragment: PhoneVerificationFragment,
    private val kind: Int,
) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (this.kind) {
            0 -> this.fragment.viewModel.events.value = VerificationState.ChatHandoff.ChatUnavailable
            else -> {
                val viewModel: PhoneVerificationViewModel = this.fragment.viewModel
                val state = viewModel.state
                // Resend is set to ResendDisabled and input is turned off before the request goes
                // out. If state holds null, the ?. leaves it null and nothing changes.
                state.value = state.value?.copy(resendState = ResendState.ResendDisabled, isInputEnabled = false)
                val analytics: PhoneVerificationTracker = viewModel.tracker
                // Each feature value listed here logs its own event name with its own page and
                // button parameters.
                when (analytics.feature) {
                    PhoneVerificationFlowFeature.CARD -> analytics.trackEvent(PhoneVerification.TAP_RESEND_SMS_CODE, listOf(PhoneVerificationPage.SMS_CODE, PhoneVerificationSource.PHONE_NUMBER, PhoneVerificationButton.RESEND_SMS))
                    PhoneVerificationFlowFeature.CRYPTO -> analytics.trackEvent(PhoneVerification.CRYPTO_TAP_BUTTON, listOf(PhoneVerificationPage.ONBOARDING_SMS_CODE, PhoneVerificationButton.RESEND_CODE))
                }
                val useCase = viewModel.requestPhoneVerificationCodeUseCase
                // The country code gets a leading plus, so countryCode "44" becomes "+44". The
                // stored number is passed unchanged.
                val params = GetUserByPhoneUseCase.Params(
                    PhoneNumber(viewModel.phoneNumber, "+" + viewModel.countryCode)
                )
                val scope = viewModel.viewModelScope
                val callback = PhoneVerificationCallback(viewModel, 0)
                // The request is tied to viewModelScope, and its outcome goes to
                // PhoneVerificationCallback of kind 0.
                useCase.invoke(params, scope, onResult = callback)
            }
        }
    }
}
