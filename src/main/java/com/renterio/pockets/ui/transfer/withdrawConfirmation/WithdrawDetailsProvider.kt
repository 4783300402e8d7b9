/*
 * A no-argument function that, on each call, wraps the given transfer details as Koin parameters
 * through parametersOf.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import com.renterio.transfer.domain.models.TransferDetails
import org.koin.core.parameter.parametersOf

class WithdrawDetailsProvider(val details: TransferDetails) : () -> Any? {
    override fun invoke(): Any? = parametersOf(details)
}
