package com.renterio.portfolio.ui.overview

import com.renterio.funds_api.domain.model.FundType
import com.renterio.investments.stocks.common.ui.StockInstrument
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.UserInvestment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PortfolioOverviewFragmentUpdateInvestmentsListItems(
    private val receiver: PortfolioOverviewViewModel,
) : FunctionReferenceImpl(
    1,
    receiver,
    PortfolioOverviewViewModel::class.java,
    "onInvestmentSelected",
    "onInvestmentSelected(Lcom/renterio/dorvavio/common/domain/models/UserInvestment;)V",
    0,
), Function1<UserInvestment, Unit> {
    override fun invoke(investment: UserInvestment) {
        // Funds take their fund type from the account type: an ETF account gives FundType.ETF, and
        // every other account type gives MUTUAL_FUND. Stocks carry product and display names in a
        // StockInstrument.
        val action = when (investment) {
            is UserInvestment.FundUserInvestment -> PortfolioOverviewEvent.Action.FundInstrument2(
                investment.productName,
                investment.accountType,
                if (investment.accountType == Account.AccountType.ETF) FundType.ETF else FundType.MUTUAL_FUND,
            )

            is UserInvestment.StockUserInvestment -> PortfolioOverviewEvent.Action.StockInstrument2(
                StockInstrument(
                    investment.productName,
                    investment.displayName,
                ),
            )
        }
        // Exactly one action is sent per selection.
        receiver.eventChannel.send(action)
    }
}
