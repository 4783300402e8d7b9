/*
 * Converts a Title into the title code sent in a loan request.
 */
package com.renterio.app.features.switching.repository.loan.mappers

import com.renterio.app.features.switching.models.loan.Title
import com.renterio.utilities.empty

class TitleMapper {
    /**
     * MR through OTHER map to "1" through "6" in branch order, and any other title becomes an
     * empty string.
     */
    fun map(title: Title): String =
        when (title) {
            Title.MR -> "1"
            Title.MRS -> "2"
            Title.MISS -> "3"
            Title.MS -> "4"
            Title.DR -> "5"
            Title.OTHER -> "6"
            else -> String.empty()
        }
}
