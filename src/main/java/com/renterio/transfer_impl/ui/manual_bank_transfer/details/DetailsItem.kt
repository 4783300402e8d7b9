/*
 * These are the values the view model's action flow can carry: a copy request with its text, or
 * going back.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details

sealed interface DetailsItem  {


    data class CopyItem(val contents: String): DetailsItem
    data object BackAction : DetailsItem
}
