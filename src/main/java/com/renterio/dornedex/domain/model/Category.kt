package com.renterio.dornedex.domain.model

/**
 * Category of a [Choice].
 */
enum class Category {
    /**
     * Choice defaults to UNKNOWN when no category is given.
     */
    UNKNOWN,
    SAVING,
    FUNDS,
    PENSION,
    STOCKS,
    INTEREST,
    MMF,
    CASH_ISA,
    GENERIC,
}
