/*
 * Wraps the raw input value and currency into an Amount. It then hands the Amount, with the origin
 * and destination accounts, to updateAmountBasedOnCounterparties.
 */
package com.renterio.transfer_impl.ui.setup

import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import com.renterio.utilities.Amount
import java.util.Currency

internal suspend fun TransferSetupViewModel.updateTransferAmount(
    inputAmount: Double,
    currency: Currency,
    origin: DisplayAccount,
    destination: DisplayAccount
) {
    val amount = Amount(inputAmount, currency = currency)
    updateAmountBasedOnCounterparties(origin, destination, amount)
}
