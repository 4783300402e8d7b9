/*
 * Declares navigation effects for the payday confirmation screen; only going back exists.
 */
package com.renterio.savers_impl.ui.payday.confirmation

sealed class PayDayConfirmationEffect {

    object NavigateBack : PayDayConfirmationEffect()
}
