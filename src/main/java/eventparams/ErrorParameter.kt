package eventparams

import com.renterio.analytics.events.EventParameter

/** What went wrong, sent with a screen's error events (e.g. the mandate screens' failures). */
data class ErrorParameter(override val value: String) : EventParameter {
    override val key: String = "error_type"
}
