package app.analytics.param

import com.renterio.analytics.events.EventParameter

/** The fiat amount of an order an event is about, as plain decimal text (e.g. "25"). */
data class FiatParam(override val value: String) : EventParameter {
    override val key: String = "fiat"
}
