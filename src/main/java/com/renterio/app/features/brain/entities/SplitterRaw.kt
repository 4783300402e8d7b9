/*
 * Maps a splitter and its list of splits between raw and model form, handing each list element to
 * SplitRaw for conversion.
 */
package com.renterio.app.features.brain.entities

import com.renterio.app.features.brain.models.Splitter
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class SplitterRaw(
    private val preset: String?,
    private val splits: List<SplitRaw>?,
    private val id: String?
) {

    /**
     * A null splits list becomes an empty list. Otherwise each entry is converted in order with
     * toSplit.
     */
    fun toSplitter(): Splitter {
        return Splitter(
            preset.toSafeString(),
            splits?.map { it.toSplit() } ?: emptyList(),
            id.toSafeString()
        )
    }

    companion object {

        fun empty(): SplitterRaw {
            return SplitterRaw(
                preset = String.empty(),
                splits = emptyList(),
                id = String.empty()
            )
        }

        /**
         * Each split goes through SplitRaw.toSplitRaw, so every target type in the result is
         * lowercase.
         */
        fun fromSplitter(splitter: Splitter): SplitterRaw {
            return SplitterRaw(
                preset = splitter.preset,
                splits = splitter.splits.map { SplitRaw.toSplitRaw(it) },
                id = splitter.id
            )
        }

    }

}
