/*
 * Wraps a NavController as a no-argument callback that pops the back stack when invoked.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

import androidx.navigation.NavController

internal class PopBackStackAction(private val receiver: NavController) : () -> Unit {
    override fun invoke() {
        receiver.popBackStack()
    }
}
