package com.renterio.pockets.ui.transfer.withdrawConfirmation

import com.renterio.transfer.domain.models.TransferDetails

/**
 * A no-argument function that builds its value from the given details.
 */
class WithdrawDetailsProvider(val details: TransferDetails) : () -> Any? {
    override fun invoke(): Any? = yx.b_2.a(details)
}
