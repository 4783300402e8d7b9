package com.renterio.investments.stocks.recurringorders.orders.domain.usecase

import app.referrals.repo.ReferralRepository
import app.dorvavio.stocks.StockInstrumentRepository
import com.renterio.investments_api.stocks.recurringorders.domain.model.SolsaTiaInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetSolsaTiaInfoUseCase(
  private val recurringOrdersRepository: ReferralRepository,
  private val stocksInstrumentRepository: StockInstrumentRepository
) {

  operator fun invoke(orderId: String): Flow<SolsaTiaInfo> {
    // flatMapLatest drops the instrument lookup for an older tile when a newer one arrives, so
    // stale details are never paired with a newer order.
    return recurringOrdersRepository.observeTile(orderId).flatMapLatest {
      // Company name and logo come from the instrument lookup; every other field comes from the
      // observed order tile.
      stocksInstrumentRepository.fetchStockInstrumentDetails(it.symbol).map { stockInstrument ->
        SolsaTiaInfo(
            symbol = it.symbol,
            accountName = it.accountName,
            companyName = stockInstrument.company.name,
            iconUrl = (stockInstrument.company.logo),
            frequency = it.frequencyOption,
            amount = it.amount
        )
      }
    }
  }
}
