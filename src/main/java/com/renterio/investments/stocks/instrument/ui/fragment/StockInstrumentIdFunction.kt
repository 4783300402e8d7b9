package com.renterio.investments.stocks.instrument.ui.fragment

import text.StringFormatter

/**
 * Every `kind` gives the same result, since only `id` is formatted.
 */
class StockInstrumentIdFunction(val id: String, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return StringFormatter.format(id)
            }
            else -> {
                return StringFormatter.format(id)
            }
        }
    }
}
