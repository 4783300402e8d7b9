/*
 * Supplies a Koin parameter holder containing the captured id. Both branches return
 * `parametersOf(id)`, so `kind` never changes the result.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import org.koin.core.parameter.parametersOf

class StockInstrumentIdFunction(val id: String, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return parametersOf(id)
            }
            else -> {
                return parametersOf(id)
            }
        }
    }
}
