/*
 * Effects the confirm-order handlers emit: finish the flow, open the splitter, or show the upsell.
 */
package com.renterio.investments.order_impl.ui.confirmorder

sealed class ConfirmOrderEffect {
    data object CompleteAlvoNiaFlow : ConfirmOrderEffect()

    data object NavigateToSplitter : ConfirmOrderEffect()

    data object Upsell : ConfirmOrderEffect()
}
