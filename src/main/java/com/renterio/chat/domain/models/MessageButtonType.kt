/*
 * Maps each button kind to its wire string; from() throws NoSuchElementException for any unlisted
 * string.
 */
package com.renterio.chat.domain.models

enum class MessageButtonType(val type: String) {
    WEB_URL("web_url"),
    POSTBACK("postback"),
    QUICK_BUTTON_POSTBACK("quick_button_postback");

    companion object {
        fun from(type: String): MessageButtonType {
            return values().first { it.type == type }
        }
    }
}
