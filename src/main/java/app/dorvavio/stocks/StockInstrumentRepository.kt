package app.dorvavio.stocks

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentDetails
import com.renterio.dorvavio.stocks.domain.models.StockInstrumentInfo
import kotlinx.coroutines.flow.Flow

// Kotlin form of the decompiled Java interface (its second method took a Continuation: a suspend
// function), so Kotlin callers can call it as one.
interface StockInstrumentRepository {

	fun fetchStockInstrumentDetails(instrumentId: String): Flow<StockInstrumentDetails>

	/**
	 * The ids form a Set, so a duplicate id is never requested twice.
	 */
	suspend fun fetchStockInstrumentInfos(
		instrumentIds: Set<String>
	): Either<Failure, List<StockInstrumentInfo>>
}
