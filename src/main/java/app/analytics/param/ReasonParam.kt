package app.analytics.param

import com.renterio.analytics.events.EventParameter

/** The reason a failure event gives, e.g. the failure's message or a fixed code such as "fetch_crypto_coins_failed". */
data class ReasonParam(override val value: String) : EventParameter {
    override val key: String = "reason"
}
