/*
 * Provides no-argument callbacks for the verification fragment, one behaviour per kind. The
 * countdown timer's finish handler uses kind 0 to turn resend back on, and kind 1 posts the close
 * event. The remaining kind packs the fragment's navigation arguments into a Koin
 * ParametersHolder, and it is the only branch that returns something other than Unit.
 */
package com.renterio.compliance.ui.phoneVerification

import org.koin.core.parameter.parametersOf

// kind 0 re-enables resending, kind 1 closes the screen, any other kind builds the view model parameters.
class PhoneVerificationCountdownCallback(
    private val fragment: PhoneVerificationFragment,
    private val kind: Int,
) : () -> Any? {
    public override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val state = this.fragment.viewModel.state
                // Switching to ResendEnabled makes the state observer cancel the stored countdown
                // timer and clear it.
                state.value = state.value?.copy(resendState = ResendState.ResendEnabled)
                return Unit
            }
            1 -> {
                this.fragment.viewModel.events.value = VerificationState.ChatHandoff.ChatUnavailable
                return Unit
            }
            else -> {
                val args: PhoneVerificationArgs = this.fragment.navArgs
                // Koin parameters are read by position, so keep number, country code, timestamp
                // and feature in this order.
                return parametersOf(args.phoneNumber, args.countryCode, args.codeRequestedTimestamp, args.feature)
            }
        }
    }
}
