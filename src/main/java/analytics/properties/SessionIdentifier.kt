package analytics.properties

import com.renterio.analytics.events.EventParameter

/**
 * An analytics property that tells one screen session from another (the transfer success screen
 * sends its view model's identity), under the key session_id.
 */
data class SessionIdentifier(override val value: String) : EventParameter {
    override val key: String = "session_id"
}
