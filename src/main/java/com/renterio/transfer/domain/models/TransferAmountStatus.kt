/*
 * Four outcomes for a transfer amount: within limits, too high, too low, or invalid.
 */
package com.renterio.transfer.domain.models

enum class TransferAmountStatus {
    WITHIN_LIMITS,
    TOO_HIGH,
    TOO_LOW,
    INVALID
}
