/*
 * Maps inbound and outbound to their wire strings; from() throws NoSuchElementException for any
 * other string.
 */
package com.renterio.chat.domain.models

enum class MessageDirection(val direction: String) {
    INBOUND("inbound"),
    OUTBOUND("outbound");

    companion object {
        fun from(direction: String): MessageDirection {
            return values().first { it.direction == direction }
        }
    }
}
