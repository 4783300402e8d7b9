package com.renterio.investments.stocks.dividenddetails.data

import app.dividend.DividendApi
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.investments.stocks.dividenddetails.domain.model.StockDividend
import com.renterio.investments.stocks.dividenddetails.data.entity.StockDividendRaw
import dividends.DividendRepository

/**
 * Implementation of [DividendRepository]. Maps raw API responses to domain style models.
 */
internal class StockDividendDetailsRepositoryImpl(
    private val stockDividendDetailsApi: DividendApi
) : DividendRepository {

    override suspend fun fetchDividendDetails(
        symbol: String
    ): Either<Failure, StockDividend> {
        // Only a successful response is converted with toStockDividend. A Failure from the API is
        // returned unchanged.
        return stockDividendDetailsApi.getDividend(symbol)
            .map { stockDividendResponse -> stockDividendResponse.toStockDividend() }
    }
}

/** The raw dividend's fields by name (the mapping in the left-out DividendDetailsFactory is another version's). */
private fun StockDividendRaw.toStockDividend(): StockDividend =
    StockDividend(logo, company_name, funding_instrument_name, completed_at, yield_rate, amount.toAmount())
