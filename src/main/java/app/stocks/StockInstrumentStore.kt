package app.stocks

import com.renterio.dorvavio.stocks.domain.models.StockInstrumentDetails
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentInfo

/**
 * Storage for stock instruments: full details keyed by symbol, and lighter info records.
 * (Kotlin form of the decompiled Java interface: its Continuation methods are suspend funs;
 * StockInstrumentRoomStore keeps implementing it.)
 */
interface StockInstrumentStore {

    suspend fun countAll(): Int

    /**
     * In StockInstrumentRoomStore this yields null when no row has the symbol.
     */
    suspend fun findBySymbol(symbol: String): StockInstrumentDetails

    /**
     * Only matching symbols come back, and their order follows the database, not the list.
     */
    suspend fun findBySymbols(symbols: List<String>): List<StockInstrumentInfo>

    /**
     * In StockInstrumentRoomStore an existing row that conflicts is replaced instead of failing.
     */
    suspend fun insert(stockInstrumentDetails: StockInstrumentDetails)

    suspend fun insertInfos(infos: List<StockInstrumentInfo>)
}
