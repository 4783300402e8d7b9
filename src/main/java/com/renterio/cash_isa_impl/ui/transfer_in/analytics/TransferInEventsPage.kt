package com.renterio.cash_isa_impl.ui.transfer_in.analytics

import com.renterio.analytics.events.EventParameter

import java.util.Locale

enum class TransferInEventsPage: EventParameter {
    TRANSFER_IN,
    ADD_AN_ISA,
    TRANSFER_IN_LEGAL_STUFF,
    TRANSFER_IN_SUCCESS,
    TRANSFER_IN_DETAILS,
    TRANSFER_IN_ENTER_PROVIDER,
    TRANSFER_IN_PROVIDER_ISA_ACCOUNT;


    override val key: String = "page_name"
    /**
     * Renaming a constant changes the value sent, e.g. TRANSFER_IN_SUCCESS gives
     * "transfer_in_success".
     */
    override val value: String = this.name.lowercase(Locale.ROOT)
}
