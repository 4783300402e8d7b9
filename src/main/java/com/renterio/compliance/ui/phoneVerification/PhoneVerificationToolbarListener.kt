/*
 * Handles the toolbar's right button on both screens, with the cast chosen by action. 0 expects a
 * PhoneInputFragment and posts DoneEvent, which that screen's observer turns into the help sheet.
 * Any other value expects a PhoneVerificationFragment and posts VerificationState.Failed.
 */
package com.renterio.compliance.ui.phoneVerification

import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar

/**
 * Right toolbar click of the phone input (action 0) and phone verification screens.
 */
class PhoneVerificationToolbarListener(
    val fragment: BaseFragment,
    val action: Int,
) : PlumToolbar.RightClickListener {
    override fun onRightClick() {
        when (action) {
            0 -> (fragment as PhoneInputFragment)
                .viewModel
                .events
                .value = PhoneVerificationEvent.DoneEvent

            else -> (fragment as PhoneVerificationFragment)
                .viewModel
                .events
                .value = VerificationState.Failed
        }
    }
}
