/*
 * Submits the security code currently in the input when the confirm button is tapped, the same
 * call the editor's Go action makes.
 */
package com.renterio.compliance.ui.phoneVerification

import android.view.View
import app.compliance.binding.PhoneVerificationBinding

class PhoneVerificationSubmitClickListener(
    private val fragment: PhoneVerificationFragment,
    private val binding: PhoneVerificationBinding,
) : View.OnClickListener {
    public override fun onClick(view: View?) {
        this.fragment.viewModel.submitCode(this.binding.securityInput.getText())
    }
}
