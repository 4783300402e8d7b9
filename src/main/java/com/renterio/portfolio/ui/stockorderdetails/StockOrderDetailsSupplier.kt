/*
 * Supplies Koin parameters for the fragment's injections: branch 0 passes the navigation order id,
 * and any other branch passes the hosting activity.
 */
package com.renterio.portfolio.ui.stockorderdetails

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class StockOrderDetailsSupplier(private val fragment: StockOrderDetailsFragment, private val branch: Int)  : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return when (branch) {
            0 -> {
                parametersOf(fragment.navArgs.id)
            }
            else -> {
                parametersOf(fragment.activity)
            }
        }
    }
}
