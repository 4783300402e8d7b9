/*
 * Wraps a StockInstrumentStore for reading and writing stock instrument data. The count check goes
 * straight to the store, while lookups and inserts run inside safeSuspendDatabaseCall and come
 * back as Either values carrying either a Failure or the result.
 */
package com.renterio.dorvavio.stocks.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentDetails
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentInfo
import app.stocks.StockInstrumentStore

class StockInstrumentCacheDataStore(
    internal val stockInstrumentDao: StockInstrumentStore
) {

    /**
     * Not wrapped in safeSuspendDatabaseCall, so an exception from countAll propagates to the
     * caller instead of becoming a Failure.
     */
    suspend fun hasDataStored(): Boolean {
        val hasData = stockInstrumentDao.countAll() > 0
        return hasData
    }

    suspend fun getStockInstrumentsInfo(symbols: Set<String>): Either<Failure, List<StockInstrumentInfo>> {
        return safeSuspendDatabaseCall {
            // The set is copied into a list for the store query, so duplicate symbols never reach
            // it.
            stockInstrumentDao.findBySymbols(symbols.toList())
        }
    }

    suspend fun insertStockInstrument(stockInstrumentDetails: StockInstrumentDetails): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            stockInstrumentDao.insert(stockInstrumentDetails)
        }
    }

    suspend fun insertStockInstrumentsInfo(info: List<StockInstrumentInfo>): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            stockInstrumentDao.insertInfos(info)
        }
    }
}
