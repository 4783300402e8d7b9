package com.renterio.money_market_fund_impl.ui.success

import yx.b_2

/**
 * Yields a value for the fixed id on demand, computed anew on each invocation.
 */
class IdParamsProvider(val id: String) : () -> Any? {
    override fun invoke(): Any? {
        return b_2.a(id, true)
    }
}
