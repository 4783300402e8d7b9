/*
 * Supplies Koin injection parameters holding the id followed by a true flag.
 */
package com.renterio.money_market_fund_impl.ui.success

import org.koin.core.parameter.parametersOf


class IdParamsProvider(val id: String) : () -> Any? {
    override fun invoke(): Any? {
        return parametersOf(id, true)
    }
}
