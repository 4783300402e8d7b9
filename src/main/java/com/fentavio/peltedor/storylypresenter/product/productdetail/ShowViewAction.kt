/*
 * A no-argument function object that makes the owner's product view visible when invoked.
 */
package com.fentavio.peltedor.storylypresenter.product.productdetail

import android.view.View

internal class ShowViewAction(private val owner: ProductDetailDialog) : () -> Unit {
    override fun invoke() {
        owner.productView.visibility = View.VISIBLE
    }
}
