/*
 * Sealed hierarchy of transfer endpoints, each exposing an id. Four variants take the id from the
 * caller, while MobileWallet and BankTransfer fix it to a constant.
 */
package com.renterio.transfer_impl.ui.setup.models

import com.renterio.account.domain.models.AccountType
import com.renterio.transfer.domain.models.GooglePayLimit
import com.renterio.utilities.Amount

sealed class Type(open val id: String) {
    data class BriteRen(override val id: String, val remainingAllowance: Amount) : Type(id)
    data class Pocket(override val id: String, val type: AccountType = AccountType.UNKNOWN) :
        Type(id)
    data class FundingSource(override val id: String, val status: FundingSourceStatus) : Type(id)
    /**
     * The id is fixed to "mobile-wallet", so instances differ only by their two fields.
     */
    data class MobileWallet(
        val allowedPaymentMethods: String,
        val limits: GooglePayLimit,
    ) : Type("mobile-wallet")
    data class MoneyMarketFund(override val id: String) : Type(id)
    data object BankTransfer : Type("bank-transfer")
}
