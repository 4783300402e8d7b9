package com.renterio.investments.stocks.recurringorders.orders.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The recurring order details screen's arguments: the id of the recurring order to show (the "id"
 * that StockInstrumentFragmentDirections.ActionStockInstrumentFragmentToSolsaTiaDetails and
 * StocksFragmentDirections put in the bundle).
 */
data class SolsaTiaDetailsFragmentArgs(
    val id: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SolsaTiaDetailsFragmentArgs {
            bundle.classLoader = SolsaTiaDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val id = bundle.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            return SolsaTiaDetailsFragmentArgs(id)
        }
    }
}
