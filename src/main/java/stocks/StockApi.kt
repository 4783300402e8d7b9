package stocks

import Ox.f_2
import Ox.s_2

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dorvavio.stocks.data.remote.raw.StockInstrumentDataResponseRaw
import com.renterio.dorvavio.stocks.data.remote.raw.SymbolsDataResponseRaw

/**
 * Remote API access for stock instruments and symbol collections.
 */
interface StockApi {
    /**
     * Fetch a stock instrument record by symbol.
     */
    @f_2("/discover/stocks/{symbol}")
    suspend fun getStockInstrument(
        @s_2("symbol") symbol: String
    ): Either<Failure, StockInstrumentDataResponseRaw>

    /**
     * Fetch data for a set of symbols.
     */
    @f_2("/discover/collections/symbols/{symbols}")
    suspend fun getSymbolsData(
        @s_2("symbols") symbols: String
    ): Either<Failure, SymbolsDataResponseRaw>
}
