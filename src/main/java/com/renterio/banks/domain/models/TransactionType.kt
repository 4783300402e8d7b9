/*
 * Maps a raw type string to a transaction type, with UNKNOWN for null or unmatched text.
 */
package com.renterio.banks.domain.models

enum class TransactionType {
    CREDIT, DEBIT, UNKNOWN;

    companion object {
        fun from(type: String?): TransactionType {
            for (t in values()) {
                // Only lowercase input matches, so "credit" gives CREDIT but "CREDIT" gives
                // UNKNOWN.
                if (t.name.lowercase() == type) {
                    return t
                }
            }

            return UNKNOWN
        }
    }
}
