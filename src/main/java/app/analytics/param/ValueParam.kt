package app.analytics.param

import com.renterio.analytics.events.EventParameter

/** The value of a tapped preset (e.g. "25" for a preset amount) an event is about. */
data class ValueParam(override val value: String) : EventParameter {
    override val key: String = "value"
}
