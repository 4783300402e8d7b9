/*
 * Converts parsed supplier-switch metadata into a Meta. A missing start date defaults to 0, and
 * both supplier names pass through toSafeString.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.lostmoney.Meta
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class MetaRaw(
    private val start_date: Int? = null,
    private val old_supplier: String? = null,
    private val new_supplier: String? = null,
) {
    fun toMeta(): Meta = Meta(
        start_date ?: 0,
        old_supplier.toSafeString(),
        new_supplier.toSafeString()
    )

    companion object {
        fun empty() = MetaRaw(0, String.empty(), String.empty())
    }
}
