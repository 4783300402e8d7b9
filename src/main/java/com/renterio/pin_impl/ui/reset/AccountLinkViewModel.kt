/*
 * Adapts PinResetActions into a no-argument function that fires one callback, chosen by kind.
 */
package com.renterio.pin_impl.ui.reset

class AccountLinkViewModel(
    val actions: PinResetActions,
    val kind: Int  // 0=back, 1=contactSupport, 2=submit, other=ibanHelp
) : () -> Unit {
    override fun invoke() {
        // A kind outside 0..2, such as 5 or -1, falls through to the else branch.
        when (kind) {
            0 -> actions.onBackPressed()
            1 -> actions.onContactSupportPressed()
            2 -> actions.onSubmitPressed()
            else -> actions.onIbanHelpPressed()
        }
    }
}
