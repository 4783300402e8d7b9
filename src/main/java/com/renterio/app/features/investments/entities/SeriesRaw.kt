/*
 * Raw named series whose points are lists of strings, converted into the Series model with nulls
 * replaced.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.Series
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class SeriesRaw(
    private val name: String? = null,
    private val points: List<List<String>>? = null
) {
    /**
     * A null points list becomes emptyList(), and the name goes through toSafeString().
     */
    fun toSeries() = Series(
        name = name.toSafeString(),
        points = points ?: emptyList()
    )
    companion object {
        fun empty() = SeriesRaw(
            name = String.empty(),
            points = emptyList()
        )
    }
}
