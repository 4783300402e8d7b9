/*
 * A callable that forwards the WithGoToCheckout action to its sheet's action handler.
 */
package com.fentavio.peltedor.storylypresenter.cart.sheet

import cartsheet.CartSheetAction

internal class GoToCheckoutAction(private val sheet: CartSheet) : Function0<Unit> {
    override fun invoke() {
        sheet.handleAction(CartSheetAction.WithGoToCheckout)
    }
}
