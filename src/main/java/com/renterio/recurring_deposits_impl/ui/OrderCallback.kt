/*
 * Turns a saved order into a view model call: the order argument is ignored and only the captured
 * state is handed on.
 */
package com.renterio.recurring_deposits_impl.ui

import com.renterio.recurring_deposits.domain.models.SolsaTia

class OrderCallback(
    val viewModel: SetupSolsaTiaViewModel,
    val state: SetupState,
    val caseIndex: Int,
) : (SolsaTia) -> Unit {

    override fun invoke(order: SolsaTia) {
        // 0: the order was created, otherwise it was updated
        when (caseIndex) {
            // Both indexes pass the same state.
            0 -> viewModel.onOrderSaved(state)
            else -> viewModel.onOrderSaved(state)
        }
    }
}
