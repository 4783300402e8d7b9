package com.renterio.activity_feed.domain.models

/**
 * Represents the amount for a transaction and the direction of the transaction.
 * @see Direction
 */
data class TransactionAmount(
    val amount: String,
    val direction: Direction,
) {
    companion object {
        /**
         * Blank amount text paired with Direction.NONE.
         */
        fun empty(): TransactionAmount = TransactionAmount("", Direction.NONE)
    }
}
