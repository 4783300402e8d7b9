/*
 * Holds the page name parameter for the transaction details screen.
 */
package com.renterio.card.analytics

import com.renterio.analytics.events.EventParameter

object TransactionDetailsEvents {

    enum class Page(override val value: String) : EventParameter {
        TRANSACTION_DETAILS("transaction_details");

        override val key = "page_name"
    }
}
