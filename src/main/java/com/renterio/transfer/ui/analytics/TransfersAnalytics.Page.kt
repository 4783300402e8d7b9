package com.renterio.transfer.ui.analytics

import com.renterio.analytics.events.EventParameter

enum class Page(override val value: String) : EventParameter {
    TRANSFER_DETAILS("transfer_details"),
    POCKET_DETAILS("pocket_details"),
    TRANSFER_SUMMARY("transfer_summary"),
    TRANSFER_SUCCESS("transfer_success"),
    ORDER_PREVIEW("order_preview");

    /**
     * Declared once for the enum, so every page reports under the single key page_name.
     */
    override val key: String = "page_name"
}
