/*
 * Builds the details for one recurring order by reading the stored order and then fetching its
 * stock's company data. Both results are merged into a SolsaTiaInfo stream.
 */
package com.renterio.investments.stocks.recurringorders.orders.domain.usecase

import app.dorvavio.stocks.StockInstrumentRepository
import com.renterio.investments_api.stocks.recurringorders.domain.model.SolsaTiaInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import repository.RecurringOrdersRepository

class GetSolsaTiaInfoUseCase(
  private val recurringOrdersRepository: RecurringOrdersRepository,
  private val stocksInstrumentRepository: StockInstrumentRepository
) {

  operator fun invoke(orderId: String): Flow<SolsaTiaInfo> {
    // flatMapLatest cancels the running instrument fetch whenever the order flow emits again, so
    // results track the newest order record.
    return recurringOrdersRepository.getSolsaTiaById(orderId).flatMapLatest {
      // Each instrument emission yields a new SolsaTiaInfo, with name and logo from the instrument
      // and the other fields from the current order.
      stocksInstrumentRepository.fetchStockInstrumentDetails(it.symbol).map { stockInstrument ->
        SolsaTiaInfo(
            symbol = it.symbol,
            accountName = it.accountName,
            companyName = stockInstrument.company.name,
            logoUrl = (stockInstrument.company.logo),
            frequencyOption = it.frequencyOption,
            amount = it.amount
        )
      }
    }
  }
}
