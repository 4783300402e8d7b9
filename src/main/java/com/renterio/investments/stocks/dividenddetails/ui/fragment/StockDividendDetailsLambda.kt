/*
 * Works as a zero-argument factory for the fragment and picks what to build by index: 0 builds the
 * order adapter wired to the fragment's click handler, and any other index builds Koin parameters
 * from the navigation id.
 */
package com.renterio.investments.stocks.dividenddetails.ui.fragment

import app.listeners.StockOrderDetailAdapter
import org.koin.core.parameter.parametersOf

internal class StockDividendDetailsLambda(
    private val fragment: StockDividendDetailsFragment,
    private val index: Int,
) : () -> Any {

    override fun invoke(): Any {
        val fragment = fragment
        // Any index other than 0, even a negative one, returns the parameter set.
        return when (index) {
            0 -> {
                StockOrderDetailAdapter(
                    onOrderClicked = { orderId, target -> fragment.onOrderClicked(orderId, target) }
                )
            }
            else -> {
                // Builds the view model parameters from the navigation argument id
                parametersOf(fragment.navArgs.value.id)
            }
        }
    }
}
