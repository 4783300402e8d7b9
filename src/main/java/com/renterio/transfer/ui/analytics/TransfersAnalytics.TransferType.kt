package com.renterio.transfer.ui.analytics

import com.renterio.analytics.events.EventParameter

enum class TransferType(override val value: String) : EventParameter {
    DIRECT_DEBIT("direct_debit"),
    INSTANT_DEPOSIT("instant"),
    INTER_POCKET("interpocket"),
    WITHDRAWAL("withdrawal"),
    /**
     * Sent as mobile_wallet, matching the wording of the Google Pay tap event.
     */
    GOOGLE_PAY("mobile_wallet");

    override val key: String = "transfer_type"
}
