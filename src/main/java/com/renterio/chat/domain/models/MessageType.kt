/*
 * Lists the kinds of chat message, each paired with an identifying string, and from() maps such a
 * string back to its constant.
 */
package com.renterio.chat.domain.models

enum class MessageType(val type: String) {
    POSTBACK(type = "template"),
    TEXT(type = "text"),
    ATTACHMENT(type = "attachment"),
    QUICK_REPLY(type = "quick_reply"),
    IMAGE(type = "image");

    companion object {
        fun from(type: String): MessageType {
            // Matching is exact, so "template" yields POSTBACK, and an unknown string makes first
            // throw NoSuchElementException.
            return values().first { it.type == type }
        }
    }
}
