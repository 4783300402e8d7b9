package com.renterio.transfer.ui.analytics

import com.renterio.analytics.events.EventParameter

enum class PocketType(override val value: String) : EventParameter {
    PRIMARY("primary_pocket"),
    INTEREST("interest_pocket"),
    FUNDING_SOURCE("funding_source");

    /**
     * Every constant reports under pocket_type; only value differs between pockets.
     */
    override val key: String = "pocket_type"
}
