/*
 * Maps a raw account from the remote JSON, with a default for every field, into the domain
 * Account.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountRaw(
    val fiscal_year: String = "",
    val active: Boolean = false,
    val currency: String = "",
    val earnings: AmountRaw = AmountRaw.empty(),
    val balance: AmountRaw = AmountRaw.empty(),
    val fiscal_year_deposits: AmountRaw = AmountRaw.empty(),
    val account_type: String = "",
    val id: String = "",
) {
    /**
     * Only active, id, fiscal_year, the mapped account type, the deposits and the balance reach
     * Account. The type string is resolved by name through AccountTypeRaw, and the two amounts are
     * converted with toAmount.
     */
    fun toAccount(): Account {
        val accountType = AccountTypeRaw.fromAccountTypeName(account_type).toAccountType()
        val deposit = fiscal_year_deposits.toAmount()
        val balanceAmount = balance.toAmount()
        return Account(active, id, fiscal_year, accountType, deposit, balanceAmount)
    }
}
