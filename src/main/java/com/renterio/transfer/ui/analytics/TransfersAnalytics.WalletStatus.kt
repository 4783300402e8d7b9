package com.renterio.transfer.ui.analytics

import com.renterio.analytics.events.EventParameter

enum class WalletStatus(override val value: String) : EventParameter {
    /**
     * Sent as the strings true and false, not booleans, under key available.
     */
    AVAILABLE("true"),
    UNAVAILABLE("false");

    override val key: String = "available"
}
