/*
 * Holds one snapshot of the screen: the ID, proof of address and optional video verification row
 * states, plus the button state, which defaults to Hidden. Since every field is a val, a change
 * needs a new instance, for example made with copy.
 */
package com.renterio.compliance.ui.verification

import com.renterio.compliance.ui.verification.VerifyYourAccountView.IDVerify
import com.renterio.compliance.ui.verification.VerifyYourAccountView.IdVideoVerify
import com.renterio.compliance.ui.verification.VerifyYourAccountView.PoAVerify

data class VerifyYourAccountState(
    val idVerify: IDVerify,
    val poAVerify: PoAVerify,
    val idVideoVerify: IdVideoVerify? = null,
    val buttonState: ButtonState = ButtonState.Hidden
) {
    /**
     * This empty companion lets extensions be declared on VerifyYourAccountState.Companion.
     */
    companion object
}
