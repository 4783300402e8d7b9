/*
 * Lists the transfer and deposit flows, with UNSPECIFIED as a fallback.
 */
package com.renterio.transfer.ui.models

enum class Mode {
    DEPOSIT,
    DEPOSIT_TO_POCKET,
    TRANSFER_IN,
    TRANSFER_IN_FROM_PRIMARY,
    TRANSFER_OUT_FROM_PRIMARY,
    TRANSFER_TO_PRIMARY,
    TRANSFER_TO_PRIMARY_FROM_CASH_ISA,
    DEPOSIT_TO_CASH_ISA,
    WITHDRAW,
    UNSPECIFIED,
}
