package com.renterio.onboarding.ui.signup.otpentry

import com.renterio.onboarding.ui.common.otpentry.OtpEntryAction
import parameters.parametersOf

/**
 * Callbacks of [SignupOtpEntryFragment]: [kind] 0 reports the finished count-down timer,
 * any other value builds the view model parameters from the fragment's nav args.
 */
class OtpEntryCallback(val fragment: SignupOtpEntryFragment, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // This is the shared OTP entry action type, not the signup OtpEntryAction in this
                // package.
                fragment.viewModel.onAction(OtpEntryAction.CountDownTimerFinish)
                // The Any return type needs a value here.
                Unit
            }
            else -> parametersOf(fragment.navArgs.value.navArgs)
        }
    }
}
