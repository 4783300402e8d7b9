/*
 * Relays each resend-timer tick's remaining milliseconds to the fragment's view model as a
 * timer-change action.
 */
package com.renterio.onboarding.ui.login.otpentry

import com.renterio.onboarding.ui.common.otpentry.OtpEntryAction

class ResendTimerTickListener(private val fragment: LoginOtpEntryFragment) : (Long) -> Unit {
    override fun invoke(milliSecondsRemaining: Long) {
        fragment.viewModel.onAction(OtpEntryAction.CountDownTimerChange(milliSecondsRemaining))
    }
}
