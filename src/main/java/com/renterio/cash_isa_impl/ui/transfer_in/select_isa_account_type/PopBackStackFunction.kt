package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type

import androidx.navigation.NavController

/** Pops the back stack of the [NavController] given as receiver. */
class PopBackStackFunction(receiver: Any) : Function0<Unit> {
    val receiver: Any

    init {
        this.receiver = receiver
    }

    override fun invoke() {
        // A receiver that is not a NavController fails here, when back is pressed, not at
        // construction.
        val navController: NavController = this.receiver as NavController
        navController.popBackStack()
    }
}
