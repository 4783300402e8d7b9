/*
 * Builds the navigation action from the stock list to the order details screen. It puts the order
 * id into the Bundle under the key "id" for the destination to read.
 */
package com.renterio.recurring_deposits_impl.ui.stocks

import android.os.Bundle
import androidx.navigation.NavDirections
import recurring.orders.resources.SolsaTiaIds

class StocksFragmentDirections private constructor() {
    data class ActionStockInstrumentFragmentToSolsaTiaDetails(
        val id: String,
    ) : NavDirections {
        override val actionId: Int = SolsaTiaIds.action_stockInstrumentFragment_to_solsaTiaDetails
        override val arguments: Bundle
            get() = Bundle().apply { putString("id", id) }
    }

    companion object
}
