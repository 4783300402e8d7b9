/*
 * These are the events the details screen sends to its caller: going back, or copying one field's
 * text.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details

sealed interface DetailsAction {
    data object GoBack: DetailsAction
    data class Copy(val value: String): DetailsAction
}
