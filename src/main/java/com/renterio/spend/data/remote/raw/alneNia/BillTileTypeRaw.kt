/*
 * Enumerates bill tile kinds, each carrying a fixed string value.
 */
package com.renterio.spend.data.remote.raw.alneNia

enum class BillTileTypeRaw(val serverValue: String) {
    REGULAR("regular"),
    UNKNOWN("");

    companion object
}
