/*
 * Maps the saver names that arrive as strings to a fixed set of constants.
 */
package com.renterio.app.features.savings.models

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
         * The match is exact and case-sensitive, so null or unmatched text such as "Payday Boost"
         * returns null.
         */
        fun from(status: String?) = values().firstOrNull { status == it.value }
    }
}
