/*
 * Submits the phone number when the keyboard's Go action is pressed, normalized the same way as on
 * the send code tap.
 */
package com.renterio.compliance.ui.phoneVerification

import android.telephony.PhoneNumberUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Submits the phone number when the keyboard's go action is pressed.
 */
class PhoneInputEditorActionListener(
    val fragment: PhoneInputFragment,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        textView: TextView,
        actionId: Int,
        keyEvent: KeyEvent?,
    ): Boolean {
        // Returning true marks Go as handled; any other action returns false, so the default
        // editor behaviour still applies.
        return if (actionId == EditorInfo.IME_ACTION_GO) {
            fragment.viewModel.onPhoneNumberSubmitted(PhoneNumberUtils.normalizeNumber(textView.text.toString()))
            true
        } else {
            false
        }
    }
}
