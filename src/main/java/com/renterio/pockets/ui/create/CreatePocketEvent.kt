/*
 * Defines the one-off results the create-pocket flow sends its screen: dismiss, success with the
 * new pocket id and optional deposit details, or transfer setup.
 */
package com.renterio.pockets.ui.create

import com.renterio.transfer.ui.models.Mode
import com.renterio.utilities.Amount

sealed class CreatePocketEvent {
    object Dismiss : CreatePocketEvent()

    data class Success(
        val createdPocketId: String,
        val depositedAmount: Amount? = null,
        val settlementEstimate: String? = null
    ) : CreatePocketEvent()

    data class TransferSetup(
        val destinationId: String,
        val mode: Mode,
        val amount: Amount?
    ) : CreatePocketEvent()
}
