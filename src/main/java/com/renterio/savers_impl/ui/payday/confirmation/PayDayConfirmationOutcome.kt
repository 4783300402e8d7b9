/*
 * Lists the two end results of the saving rule update: failed or succeeded.
 */
package com.renterio.savers_impl.ui.payday.confirmation

sealed class PayDayConfirmationOutcome {

    object Failed : PayDayConfirmationOutcome()

    object Succeeded : PayDayConfirmationOutcome()
}
