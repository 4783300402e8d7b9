package app.analytics.param

import com.renterio.analytics.events.EventParameter

/** The symbol of the asset an event is about, e.g. "BTC" for a crypto coin. */
data class SymbolParam(override val value: String) : EventParameter {
    override val key: String = "symbol"
}
