/*
 * Raw product types, each mapped onto the matching domain Type. toString and findByName both work
 * on the constant name, so "cash_isa" round-trips to CASH_ISA.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.renterio.user_overview.domain.models.Type

enum class TypeRaw {
    MUTUAL_FUNDS,
    STOCKS,
    PENSIONS,
    CRYPTO,

    CARD,

    MMF,
    CASH_ISA;


    /**
     * Utility to factor the raw data type to a final, business specific one
     */
    fun toStatusType(): Type = when(this) {
        PENSIONS  -> Type.PENSIONS
        CRYPTO    -> Type.CRYPTO
        CARD      -> Type.CARD
        MUTUAL_FUNDS -> Type.MUTUAL_FUNDS
        STOCKS    -> Type.STOCKS
        MMF -> Type.MMF
        CASH_ISA -> Type.CASH_ISA
    }

    override fun toString(): String = name.lowercase()

    companion object {
        // Matches the constant name ignoring case. Null or unmatched input, for example "cash isa"
        // with a space, returns null.
        fun findByName(name: String?): TypeRaw? {
            return values().find { it.name.equals(name, ignoreCase = true) }
        }
    }
}
