package com.renterio.investments.stocks.dividenddetails.data

import app.dividend.DividendApi
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.investments.stocks.dividenddetails.domain.model.StockDividend
import dividends.DividendRepository

/**
 * Implementation of [DividendRepository]. Maps raw API responses to domain style models.
 */
internal class StockDividendDetailsRepositoryImpl(
    private val stockDividendDetailsApi: DividendApi
) : DividendRepository {

    override suspend fun getStockDividendDetails(
        symbol: String
    ): Either<Failure, StockDividend> {
        // Only a successful response is converted with toStockDividend. A Failure from the API is
        // returned unchanged.
        return stockDividendDetailsApi.getDividend(symbol)
            .map { stockDividendResponse -> stockDividendResponse.toStockDividend() }
    }
}
