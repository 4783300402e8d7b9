/*
 * Maps the inbound and outbound direction strings to enum values.
 */
package com.renterio.app.features.chat.models

enum class MessageDirection(val direction: String) {
    INBOUND("inbound"),
    OUTBOUND("outbound");

    companion object {
        /**
         * Matching is exact and case-sensitive, and no match throws NoSuchElementException.
         */
        fun from(direction: String): MessageDirection =
            MessageDirection.values().first { it.direction == direction }
    }
}
