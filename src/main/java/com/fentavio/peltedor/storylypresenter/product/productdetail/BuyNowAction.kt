/*
 * The owner's variant selection state is turned off first. Any selected product, with the current
 * quantity, then goes to onBuyNowClick along with two callbacks. The first callback posts a
 * CartUpdateTask through the presenter. The second posts a task built from its result.
 */
package com.fentavio.peltedor.storylypresenter.product.productdetail

import android.view.View
import cart.CartUpdateTask

// Forwards the selected product to the buy-now handler and hides the product view if shown
internal class BuyNowAction(
    private val owner: ProductDetailDialog,
    private val callback: ProductDetailPresenter
) : () -> Unit {
    override fun invoke() {
        with(owner) {
            variantSelector.setSelectionState(false)
            selectedProduct?.let {
                onBuyNowClick(
                    it,
                    quantitySelector.quantity,
                    {
                        callback.post(CartUpdateTask(owner, 1))
                    },
                    { result ->
                        callback.post(io.intercom.android.sdk.overlay.a_2(19, owner, result))
                    }
                )
            }
            // The view is hidden even when no product was selected. The GONE state is set inside
            // the block passed to animateHide.
            if (productView.visibility == View.VISIBLE) {
                animateHide { productView.visibility = View.GONE }
            }
        }
    }
}
