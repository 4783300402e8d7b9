package com.renterio.transfer_impl.domain.model

import com.renterio.transfer_impl.ui.setup.models.DisplayAccount

/**
 * The collection of accounts that can be transferred to and from in the transfer flow.
 *
 * @param all           All accounts in the user's app
 * @param origins       The accounts that can be transferred from
 * @param destinations  The accounts that can be transferred to
 * @param selectedDestination   The account selected by default in the destination accounts list
 * @param hasManualBankTransfer Whether a manual bank transfer is available
 */
internal data class TransferAccounts(
    val all: List<DisplayAccount.Populated>,
    val origins: List<DisplayAccount.Populated>,
    val destinations: List<DisplayAccount.Populated>,
    val selectedDestination: DisplayAccount,
    val hasManualBankTransfer: Boolean = false,
)
