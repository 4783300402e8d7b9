/*
 * Names analytics pages, each reporting its value under the shared key page_name.
 */
package com.renterio.vrp_impl.ui.analytics

import com.renterio.analytics.events.EventParameter

enum class Page(override val value: String) : EventParameter {
    QUICK_TRANSFERS( value = "quick_transfers"),
    /**
     * The success page reports as quick_transfers_setup, not as a success string.
     */
    QUICK_TRANSFERS_SUCCESS( value = "quick_transfers_setup"),
    EDIT_LIMITS("edit_deposit_limits"),
    UNSUPPORTED_BANKS( value = "unsupported_banks");

    override val key: String
        get() = "page_name"
}
