/*
 * Where the money for a deposit comes from, mapped to the matching WithdrawDepositMode.
 */
package com.renterio.app.features.depositwithdraw.view.models.deposit

import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode

enum class DepositSourceType {
    ACCOUNT,
    FUNDING_SOURCE;

    /**
     * ACCOUNT becomes TRANSFER_FROM_SAVINGS and FUNDING_SOURCE becomes DEPOSIT. The when has no
     * else branch, so each new constant needs its own mapping.
     */
    fun toDepositMode(): WithdrawDepositMode = when (this) {
        ACCOUNT -> WithdrawDepositMode.TRANSFER_FROM_SAVINGS
        FUNDING_SOURCE -> WithdrawDepositMode.DEPOSIT
    }
}
