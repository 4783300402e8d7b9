/*
 * Nullable list of DataRaw entries; empty() gives an empty list instead of null.
 */
package com.renterio.app.features.investments.entities

data class TimeDataRaw(
    val data: List<DataRaw>? = null
) {
    companion object {
        fun empty() = TimeDataRaw(
            data = emptyList()
        )
    }
}
