/*
 * Button names for card ordering, all sent under the "button_name" key.
 */
package com.renterio.card.analytics

import com.renterio.analytics.events.EventParameter

enum class CardOrderingButton(override val value: String) : EventParameter {
    START_ORDER("start_card_setup"),
    CHANGE_ADDRESS("change_cardholder_address"),
    TERMS("view_terms"),
    ACCEPT_TERMS("accept_terms");

    override val key = "button_name"
}
