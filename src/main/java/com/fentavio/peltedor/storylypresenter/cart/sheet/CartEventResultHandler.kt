/*
 * Receives a cart event result and hands it, with the sheet and completion callback, to a
 * CartEventTask.
 */
package com.fentavio.peltedor.storylypresenter.cart.sheet

import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.storylypresenter.cart.list.CartListView
import tasks.CartEventTask

internal class CartEventResultHandler(
    private val list: CartListView,
    private val sheet: CartSheet,
    private val onComplete: () -> Unit
) : Function1<STRCartEventResult, Unit> {
    override fun invoke(result: STRCartEventResult) {
        // View.post queues the task on the list's UI thread, so it runs there even if the result
        // arrives on another thread.
        list.post(CartEventTask(27, sheet, onComplete, result))
    }
}
