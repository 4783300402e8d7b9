/*
 * Starts a cart change for one item by putting the sheet into Loading and then passing the item
 * and new quantity to the sheet's onUpdateCart callback. Its success and result handlers both post
 * their work back through the list.
 */
package com.fentavio.peltedor.storylypresenter.cart.sheet

import cartsheet.CartSheetState
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.storylypresenter.cart.list.CartListView

internal class CartItemUpdateHandler(
    private val sheet: CartSheet,
    private val list: CartListView
) : Function3<STRCartItem?, Int, () -> Unit, Unit> {
    override fun invoke(cartItem: STRCartItem?, newQuantity: Int, onComplete: () -> Unit) {
        sheet.state.state = CartSheetState.Loading

        // If onUpdateCart is null, nothing is invoked and the sheet stays in Loading.
        sheet.onUpdateCart?.invoke(
            cartItem,
            newQuantity,
            CartUpdateHandler(list, sheet, onComplete),
            CartEventResultHandler(list, sheet, onComplete)
        )
    }
}
