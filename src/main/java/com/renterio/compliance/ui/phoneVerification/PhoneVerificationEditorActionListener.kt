/*
 * Submits the typed security code to the view model when the keyboard's Go action fires, the same
 * call the submit button makes.
 */
package com.renterio.compliance.ui.phoneVerification

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.compliance.binding.PhoneVerificationBinding

class PhoneVerificationEditorActionListener(
    private val fragment: PhoneVerificationFragment,
    private val binding: PhoneVerificationBinding,
) : TextView.OnEditorActionListener {
    public override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            this.fragment.viewModel.submitCode(this.binding.securityInput.getText())
        }
        // Returning false, even after submitting, leaves the action marked unhandled, so the
        // system's default handling for it still runs.
        return false
    }
}
