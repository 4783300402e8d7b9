/*
 * Screen names for the card ordering flow, sent under "page_name". The value strings do not always
 * match the enum names, so search by value when matching recorded data.
 */
package com.renterio.card.analytics

import com.renterio.analytics.events.EventParameter

enum class CardOrderingPage(override val value: String) : EventParameter {
    SETUP_INTRO("card_setup_introduction_1"),
    SETUP("card_setup"),
    CHAT_TO_HUMAN("chat_to_human"),
    NAME_ON_CARD("cardholder_name_confirmation"),
    DELIVERY_ADDRESS("delivery_address"),
    TERMS("view_terms_and_conditions"),
    ORDER_CONFIRMATION("card_delivery_confirmation");

    override val key = "page_name"
}
