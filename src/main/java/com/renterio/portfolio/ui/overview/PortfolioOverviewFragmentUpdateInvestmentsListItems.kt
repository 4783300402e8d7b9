/*
 * Turns a tapped user investment into a navigation action and sends it through the view model's
 * event channel. A fund becomes a fund instrument action, and a stock becomes a stock instrument
 * screen action.
 */
package com.renterio.portfolio.ui.overview

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.renterio.funds_api.domain.model.FundType
import com.renterio.investments.stocks.common.ui.StockInstrument
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.UserInvestment

internal class PortfolioOverviewFragmentUpdateInvestmentsListItems(
    private val receiver: PortfolioOverviewViewModel,
) : (UserInvestment) -> Unit {
    override fun invoke(investment: UserInvestment) {
        // A fund's type follows its account type: an ETF account gives FundType.ETF, and any other
        // account type gives MUTUAL_FUND. A stock action wraps a StockInstrument built from the
        // product name and display name.
        val action = when (investment) {
            is UserInvestment.FundUserInvestment -> PortfolioOverviewEvent.Action.FundInstrument(
                investment.productName,
                investment.accountType,
                if (investment.accountType == Account.AccountType.ETF) FundType.ETF else FundType.MUTUAL_FUND,
            )

            is UserInvestment.StockUserInvestment -> PortfolioOverviewEvent.Action.StockInstrumentScreen(
                StockInstrument(
                    investment.productName,
                    investment.displayName,
                ),
            )
        }
        // The send is launched on viewModelScope, so the caller does not have to suspend.
        receiver.viewModelScope.launch { receiver.eventChannel.send(action) }
    }
}
