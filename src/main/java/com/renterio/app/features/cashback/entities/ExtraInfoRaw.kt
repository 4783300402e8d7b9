package com.renterio.app.features.cashback.entities

import com.renterio.app.features.cashback.model.ExtraInfo
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class ExtraInfoRaw(
    private val is_positive: Boolean? = null,
    private val text: String? = null
) {

    companion object {
        fun empty(): ExtraInfoRaw = ExtraInfoRaw(
            false,
            String.empty()
        )
    }

    /**
     * Unlike the raw class, ExtraInfo always receives a non-null flag.
     */
    fun toExtraInfo(): ExtraInfo = ExtraInfo(
        is_positive ?: false,
        text.toSafeString()
    )

}
