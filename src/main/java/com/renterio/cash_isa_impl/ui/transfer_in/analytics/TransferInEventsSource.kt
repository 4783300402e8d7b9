package com.renterio.cash_isa_impl.ui.transfer_in.analytics

import com.renterio.analytics.events.EventParameter

/**
 * Values are spelled out, so renaming a constant leaves the value sent unchanged.
 */
enum class TransferInEventsSource(override val value: String): EventParameter {
    ONBOARDING("onboarding"),
    POCKET_DETAILS_BANNER("pocket_details_banner"),
    POCKET_DETAILS_MORE_WAYS("pocket_details_more_ways");

    override val key: String = "source"

    companion object
}
