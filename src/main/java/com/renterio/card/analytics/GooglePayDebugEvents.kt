/*
 * Defines debug analytics for Google Pay card tokenization. Event names mark when tokenization
 * starts, succeeds or fails, and when token status is read or errors. Error and Token are
 * EventParameters whose values name an error or token detail, and both use the "page_name" key.
 */
package com.renterio.card.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object GooglePayDebugEvents {

    /**
     * Each entry names one detail of an error, such as its message or code.
     */
    enum class Error(override val value: String) : EventParameter {
        MESSAGE("gpay_error_message"),
        GOOGLE_CODE("gpay_google_error_code"),
        NAME("gpay_error_name"),
        CODE("gpay_error_code");

        override val key = "page_name"
    }

    enum class Event(override val eventValue: String) : AnalyticsEvents {
        CARD_TOKENIZED("debug_card_tokenized_successfully"),
        CARD_TOKENIZATION_FAILURE("debug_card_tokenization_failure"),
        CARD_TOKEN_STATUS("debug_card_token_status"),
        CARD_TOKEN_STATUS_ERROR("debug_card_token_status_error"),
        CARD_TOKENIZATION_STARTING("debug_card_tokenization_starting")
    }

    /**
     * Names token details, its state and its id.
     */
    enum class Token(override val value: String) : EventParameter {
        STATE("gpay_token_state"),
        ID("gpay_token_id");

        override val key = "page_name"
    }
}
