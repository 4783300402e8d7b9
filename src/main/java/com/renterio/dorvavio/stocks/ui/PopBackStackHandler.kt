/*
 * Wraps a NavController as a no-argument callback that pops its back stack.
 */
package com.renterio.dorvavio.stocks.ui

import androidx.navigation.NavController

class PopBackStackHandler(private val receiver: NavController) : Function0<Unit> {
    override fun invoke() {
        receiver.popBackStack()
    }
}
