package com.renterio.transfer_impl.domain.usecase

import com.renterio.account.domain.models.AccountType
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import com.renterio.transfer_impl.ui.setup.models.DisplayOrder
import com.renterio.transfer_impl.ui.setup.models.Type

/**
 * The transfer setup's lookups over the shown accounts: finding the one the caller named, and the
 * place each account takes in a list of destinations (DisplayOrder: the funding source first, then
 * the money market fund, the primary pocket, other pockets, and the card pocket last).
 */
class DisplayAccountsKt {

    fun findAccountById(id: String, accounts: List<DisplayAccount.Populated>): DisplayAccount.Populated? =
        accounts.find { it.type.id == id }

    fun getDisplayOrder(account: DisplayAccount.Populated): DisplayOrder = when (val type = account.type) {
        is Type.FundingSource -> DisplayOrder.FUNDING_SOURCE
        is Type.MoneyMarketFund -> DisplayOrder.MMF
        is Type.Pocket -> when (type.type) {
            AccountType.PRIMARY -> DisplayOrder.PRIMARY_POCKET
            AccountType.CARD -> DisplayOrder.CARD_POCKET
            else -> DisplayOrder.POCKET
        }
        else -> DisplayOrder.POCKET
    }
}
