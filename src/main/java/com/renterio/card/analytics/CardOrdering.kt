/*
 * Lists the event names for the card ordering flow. Its parameter enums are CardOrderingButton,
 * CardOrderingPage, CardOrderingSource and CardOrderingOther. CARD_SCREEN sends the same name as
 * CardManagement.Event.CARD_SCREEN.
 */
package com.renterio.card.analytics

import com.renterio.analytics.events.AnalyticsEvents

enum class CardOrdering(override val eventValue: String) : AnalyticsEvents {
    CARD_SCREEN("card_screen"),
    TAP_CONTINUE("card_tap_continue"),
    SCREEN_DELIVERY_ADDRESS("card_screen_delivery_address"),
    TAP_SEND_CARD("card_tap_send_card"),
    TAP_CHANGE_DELIVERY_ADDRESS("card_tap_change_delivery_address"),
    TAP_TERMS_AND_CONDITIONS("card_tap_terms_and_conditions"),
    SCREEN_TERMS_AND_CONDITIONS("card_screen_terms_and_conditions"),
    TAP_ACCEPT_TERMS("card_tap_accept_terms"),
    SCREEN_DELIVERY_CONFIRMATION("card_screen_delivery_confirmation"),
    TAP_COUNTRY_CODE("card_tap_country_code_selection")
}
