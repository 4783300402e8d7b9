/*
 * Maps an entry-type string from the server to a raw enum, then to the EntryType model, with
 * UNKNOWN as the fallback.
 */
package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.EntryType

enum class EntryTypeRaw(private val serverKey: String) {
    DEBIT("DEBIT"),
    CREDIT("CREDIT"),
    UNKNOWN("");

    fun toEntryType(): EntryType {
        return when (this) {
            DEBIT -> EntryType.DEBIT
            CREDIT -> EntryType.CREDIT
            UNKNOWN -> EntryType.UNKNOWN
        }
    }

    companion object {
        fun fromString(key: String?): EntryTypeRaw {
            // Matching ignores case, so "debit" gives DEBIT, and a null or unmatched key falls
            // back to UNKNOWN.
            return values().find { it.serverKey.equals(key, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
