/*
 * Holds an asset quantity as text together with its symbol.
 */
package com.renterio.crypto.domain.models

import java.io.Serializable

data class AssetAmount(
    val units: String,
    val symbol: String
) : Serializable {
    /**
     * Joins units and symbol with one space, so "0.5" and "ABC" give "0.5 ABC".
     */
    fun toDisplayableText(): String {
        return "$units $symbol"
    }
}
