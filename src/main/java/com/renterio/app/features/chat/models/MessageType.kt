/*
 * Maps each chat message kind to the type string used for it, with reverse lookup.
 */
package com.renterio.app.features.chat.models

enum class MessageType(val type: String) {
    POSTBACK("template"),
    TEXT("text"),
    ATTACHMENT("attachment"),
    QUICK_REPLY("quick_reply"),
    IMAGE("image");

    companion object {
        /**
         * Throws NoSuchElementException when no constant has the given string.
         */
        fun from(type: String) = MessageType.values().first { it.type == type }
    }
}
