/*
 * Defines the closed set of user actions the bank transfer info screen sends its view model, two
 * carrying copy payloads.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

sealed interface BankTransferInfoAction {

    data object GoBack : BankTransferInfoAction

    data class Copy(val value: String) : BankTransferInfoAction

    data object MoreDetails : BankTransferInfoAction

    data object Retry : BankTransferInfoAction

    data class CopyAll(val details: List<DetailsItemLocalised>) : BankTransferInfoAction
}
