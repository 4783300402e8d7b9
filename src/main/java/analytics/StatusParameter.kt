package analytics

import com.renterio.analytics.events.EventParameter

/**
 * An analytics property with the outcome's status name (the instant deposit authorisation's step or
 * failure reason), under the key status.
 */
data class StatusParameter(override val value: String) : EventParameter {
    override val key: String = "status"
}
