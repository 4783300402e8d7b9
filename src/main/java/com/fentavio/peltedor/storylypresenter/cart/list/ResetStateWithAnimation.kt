/*
 * A callable that returns a cart item view to its Default state, animating the change.
 */
package com.fentavio.peltedor.storylypresenter.cart.list

import cartlist.CartListState

internal class ResetStateWithAnimation(private val itemView: CartItemView) : Function0<Unit> {
    override fun invoke() {
        itemView.updateState(newState = CartListState.Default, animate = true)
    }
}
