/*
 * Lists the three supply types, each carrying a numeric string code.
 */
package com.renterio.app.features.switching.models

import java.io.Serializable

enum class SupplyType(val supplyType: String = "1") : Serializable {
    ELECTRICITY_AND_GAS("1"),
    ELECTRICITY("2"),
    GAS("3");

    companion object {
        /**
         * Matches on constant name ignoring case, not on code: from("gas") gives GAS, while
         * from("3") or null throws NoSuchElementException.
         */
        fun from(name: String?) =
            SupplyType.values().first { it.name == name?.uppercase() }
    }
}
