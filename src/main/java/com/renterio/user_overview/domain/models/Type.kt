/*
 * Enumerates seven product types, from MUTUAL_FUNDS through CASH_ISA.
 */
package com.renterio.user_overview.domain.models

enum class Type {
    MUTUAL_FUNDS,
    STOCKS,
    PENSIONS,
    CRYPTO,
    CARD,
    MMF,
    CASH_ISA,
}
