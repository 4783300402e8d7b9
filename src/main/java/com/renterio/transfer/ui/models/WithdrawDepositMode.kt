/*
 * Kinds of money movement; the transfers repository maps each to a settlement transfer type.
 */
package com.renterio.transfer.ui.models

enum class WithdrawDepositMode {
    WITHDRAW, FULL_WITHDRAWAL, MMF_WITHDRAWAL, CASH_ISA_WITHDRAWAL, DEPOSIT, TRANSFER_TO_SAVINGS, TRANSFER_FROM_SAVINGS, TRANSFER, UNKNOWN
}
