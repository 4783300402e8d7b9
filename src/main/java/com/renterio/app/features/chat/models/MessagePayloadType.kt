/*
 * Maps the generic and button payload strings to enum values, and from throws
 * NoSuchElementException when no value matches.
 */
package com.renterio.app.features.chat.models

enum class MessagePayloadType(val type: String) {
    GENERIC("generic"),
    BUTTON("button");

    companion object {
        fun from(type: String): MessagePayloadType =
            MessagePayloadType.values().first { it.type == type }
    }
}
