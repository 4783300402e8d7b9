/*
 * Maps an id and settlement estimate into TransferResponse; the companion builds TransferRaw
 * requests from the savings transfer models.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.TransferFromSavings
import com.renterio.app.features.investments.models.TransferResponse
import com.renterio.app.features.investments.models.TransferToSavings
import com.renterio.app.features.savings.entites.AmountRaw
import com.renterio.ui.utils.empty

data class TransferResponseRaw(
    private val id: String? = null,
    private val settlement_estimate: String? = null
) {
    /**
     * Reads the passed instance, not the receiver; a null field becomes String.empty().
     */
    fun toTransferResponse(it: TransferResponseRaw) = TransferResponse(
        settlementDateEstimate = it.settlement_estimate ?: String.empty(),
        id = it.id ?: String.empty(),
    )

    companion object {
        fun empty() = TransferResponseRaw(id = String.empty(), settlement_estimate = String.empty())

        // Returns a TransferRaw with every field at its null default.
        fun toTransfer() = TransferRaw()

        // Transfer out of savings: only destination is set; AmountRaw.fromAmount converts the
        // amount.
        fun fromTransferFromSavings(transfer: TransferFromSavings) = TransferRaw(amount = AmountRaw.fromAmount(transfer.amount), source = null, destination = transfer.destination)
        // Transfer into savings: only source is set.
        fun fromTransferToSavings(transfer: TransferToSavings) = TransferRaw(amount = AmountRaw.fromAmount(transfer.amount), source = transfer.source, destination = null)
    }
}
