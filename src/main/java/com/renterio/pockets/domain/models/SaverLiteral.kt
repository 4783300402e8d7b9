package com.renterio.pockets.domain.models

/**
 * Enumerates different types of saver literals with their corresponding values.
 * @property value The string representation of the saver literal
 * @constructor Creates a SaverLiteral with the specified string value
 */
enum class SaverLiteral(val value: String) {
    AUTOMATIC("automatic"),
    MANUAL("manual"),
    PAYDAY("payday boost"),
    WEEKLY("weekly boost"),
    ROUNDUP("round-ups"),
    FTW("ftw_challenge"),
    RAINY("rainy day"),
    COMBO("combo saver");

    companion object {
        /**
         * Converts a string status to its corresponding SaverLiteral enum value
         * @param status The status string to convert
         * @return The matching SaverLiteral or null if no match is found
         */
        fun from(status: String?): SaverLiteral? {
            return entries.firstOrNull { it.value == status }
        }
    }
}
