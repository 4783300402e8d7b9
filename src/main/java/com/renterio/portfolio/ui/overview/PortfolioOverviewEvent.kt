/*
 * Lists the things the user can ask the overview screen to do: retry, refresh, close, open the
 * info, or open a fund, a stock or a watchlist. The cases that open a screen carry the identifiers
 * that screen needs.
 */
package com.renterio.portfolio.ui.overview

import com.renterio.funds_api.domain.model.FundType
import com.renterio.investments.stocks.common.ui.StockInstrument
import com.renterio.dorvavio.common.domain.models.Account

sealed class PortfolioOverviewEvent {
    sealed class Action : PortfolioOverviewEvent() {
        object Retry : Action()
        object Refresh : Action()
        object Close : Action()
        /**
         * Opening a fund needs its product id together with the account type and fund type.
         */
        data class FundInstrument(
            val productId: String,
            val accountType: Account.AccountType,
            val fundType: FundType
        ) : Action()
        data class StockInstrumentScreen(
            val stockInstrument: StockInstrument
        ) : Action()
        data class Watchlist(
            val watchlistId: String
        ) : PortfolioOverviewEvent()
        object InfoClicked : Action()
    }
}
