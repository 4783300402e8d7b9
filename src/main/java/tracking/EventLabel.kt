package tracking

import com.renterio.analytics.events.EventParameter

/** A label sent with an analytics event (e.g. the mandate cancel success's "disable_success"). */
data class EventLabel(override val value: String) : EventParameter {
    override val key: String = "label"
}
