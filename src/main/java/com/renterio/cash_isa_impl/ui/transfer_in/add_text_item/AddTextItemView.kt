/*
 * Screen contract: State holds the typed text and whether the CTA is enabled, and UIAction lists
 * the user inputs.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.add_text_item

internal interface AddTextItemView {

    data class State(
        val item: String = "",
        val isCtaEnabled: Boolean = false,
    )

    sealed interface UIAction {
        data class ItemTextChanged(val value: String) : UIAction
        data object ContinueClicked : UIAction
        data object HelpClicked : UIAction
    }
}
