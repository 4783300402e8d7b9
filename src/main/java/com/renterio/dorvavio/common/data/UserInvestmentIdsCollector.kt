/*
 * Adapts a portfolio flow into a flow of product-id lists by forwarding each portfolio to the
 * wrapped collector.
 */
package com.renterio.dorvavio.common.data

import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.InvestmentPortfolio
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the product ids of all non-stock investments of each portfolio.
 */
internal class UserInvestmentIdsCollector(
    private val downstream: FlowCollector<Collection<String>>
) : FlowCollector<InvestmentPortfolio> {
    override suspend fun emit(value: InvestmentPortfolio) {
        val investments = value.investments.filter { it.account.accountType != Account.AccountType.STOCK }
        // Ids keep investment order and may repeat because nothing deduplicates them, and an
        // all-stock portfolio emits an empty list.
        downstream.emit(investments.map { it.product })
    }
}
