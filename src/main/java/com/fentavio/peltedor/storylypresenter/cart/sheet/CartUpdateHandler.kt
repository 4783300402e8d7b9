/*
 * Receives the updated cart, which may be null, and posts a CartEventTask carrying it, the sheet
 * and the completion callback onto the list's UI thread.
 */
package com.fentavio.peltedor.storylypresenter.cart.sheet

import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.storylypresenter.cart.list.CartListView
import tasks.CartEventTask

internal class CartUpdateHandler(
    private val list: CartListView,
    private val sheet: CartSheet,
    private val onComplete: () -> Unit
) : Function1<STRCart?, Unit> {
    override fun invoke(cart: STRCart?) {
        list.post(CartEventTask(28, cart, sheet, onComplete))
    }
}
