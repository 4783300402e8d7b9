/*
 * One-off events the view model sends for the fragment to handle.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.add_text_item

internal sealed interface AddTextItemEffect {
    data class BackWithResult(val item: String) : AddTextItemEffect
    data object ShowHelp : AddTextItemEffect
}
