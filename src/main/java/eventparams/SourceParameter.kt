package eventparams

import com.renterio.analytics.events.EventParameter

/** Where a screen was opened from, sent with its analytics events (e.g. IntroSource's values). */
data class SourceParameter(override val value: String) : EventParameter {
    override val key: String = "source"
}
