/*
 * A callable that makes the sheet's progress view visible when invoked.
 */
package com.fentavio.peltedor.storylypresenter.cart.sheet

import android.view.View

internal class ShowProgressAction(private val sheet: CartSheet) : Function0<Unit> {
    override fun invoke() {
        sheet.progressView.apply { visibility = View.VISIBLE }
    }
}
