/*
 * Maps button type strings to enum values.
 */
package com.renterio.app.features.chat.models

enum class MessageButtonType(val type: String) {
    WEB_URL("web_url"),
    POSTBACK("postback"),
    QUICK_BUTTON_POSTBACK("quick_button_postback");

    companion object {
        /**
         * Only an exact string match is returned, and an unknown string makes first throw
         * NoSuchElementException.
         */
        fun from(type: String): MessageButtonType =
            MessageButtonType.values().first { it.type == type }
    }
}
