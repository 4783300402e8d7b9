package com.renterio.chat.domain.models

/**
 * type holds the wire string. from matches it exactly, so "Button" finds no entry.
 */
enum class MessagePayloadType(val type: String) {
    GENERIC("generic"),
    BUTTON("button");

    companion object {
        // Returns the entry whose type equals the given string; throws NoSuchElementException otherwise.
        fun from(type: String): MessagePayloadType =
            MessagePayloadType.values().first { it.type == type }
    }
}
