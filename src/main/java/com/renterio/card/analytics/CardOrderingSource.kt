/*
 * Steps a card ordering screen was reached from, sent under "source". Entries don't map one to one
 * to CardOrderingPage.
 */
package com.renterio.card.analytics

import com.renterio.analytics.events.EventParameter

enum class CardOrderingSource(override val value: String) : EventParameter {
    START_ORDER("start_card_setup"),
    NAME_ON_CARD("cardholder_name_confirmation"),
    DELIVERY_ADDRESS("change_delivery_address"),
    VIEW_TERMS("view_terms"),
    DELIVERY_CONFIRMATION("delivery_address_confirmation");

    override val key = "source"
}
