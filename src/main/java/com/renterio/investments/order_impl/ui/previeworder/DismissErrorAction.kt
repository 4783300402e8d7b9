/*
 * Clears a bottom-bar error by replacing it with a Loading built with its default arguments,
 * unlike the Loading(isLoading = true) set while an order is confirming; non-Content states are
 * untouched.
 */
package com.renterio.investments.order_impl.ui.previeworder

import kotlinx.coroutines.flow.update
import app.orderpreview.OrderPreviewState
import app.orderpreview.OrderPreviewState.Content.BottomBarState

internal class DismissErrorAction(
    private val receiver: OrderPreviewViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.state.update {
            if (it is OrderPreviewState.Content) {
                it.copy(
                    bottomBarState = BottomBarState.Loading(),
                )
            } else {
                it
            }
        }
    }
}
