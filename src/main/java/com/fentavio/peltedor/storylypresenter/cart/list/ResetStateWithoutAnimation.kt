/*
 * A callable that puts a cart item view back into its Default state at once, with no animation.
 */
package com.fentavio.peltedor.storylypresenter.cart.list

import cartlist.CartListState

internal class ResetStateWithoutAnimation(private val itemView: CartItemView) : Function0<Unit> {
    override fun invoke() {
        itemView.updateState(newState = CartListState.Default, animate = false)
    }
}
