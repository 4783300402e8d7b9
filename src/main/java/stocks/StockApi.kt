package stocks

import retrofit2.http.GET
import retrofit2.http.Path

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
    @GET("/discover/stocks/{symbol}")
    suspend fun getStockInstrument(
        @Path("symbol") symbol: String
    ): Either<Failure, StockInstrumentDataResponseRaw>

    /**
     * Fetch data for a set of symbols.
     */
    @GET("/discover/collections/symbols/{symbols}")
    suspend fun getSymbolsData(
        @Path("symbols") symbols: String
    ): Either<Failure, SymbolsDataResponseRaw>
}
