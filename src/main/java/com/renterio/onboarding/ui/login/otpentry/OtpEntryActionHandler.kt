/*
 * Adapts a login OTP fragment into plain function objects. One reports that the resend countdown
 * has finished to the fragment's view model, and the other supplies the fragment's navigation
 * arguments to Koin when it creates the view model.
 */
package com.renterio.onboarding.ui.login.otpentry

import com.renterio.onboarding.ui.common.otpentry.OtpEntryAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class OtpEntryActionHandler(
    private val fragment: LoginOtpEntryFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onAction(OtpEntryAction.CountDownTimerFinish)
    }
}

// Passes the fragment's navigation arguments on as view model parameters
class ViewModelParametersProvider(
    private val fragment: LoginOtpEntryFragment
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(fragment.args.navArgs)
    }
}
