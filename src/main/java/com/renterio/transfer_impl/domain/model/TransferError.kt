/*
 * Lists the three outcomes that a failed transfer is reduced to.
 */
package com.renterio.transfer_impl.domain.model

enum class TransferError {
    FAILED_TRANSFER,
    UNVERIFIED_FUNDING_SOURCE,
    DECLINED_CARD,
}
