/*
 * Declares the store of recurring stock orders. The list reads, for all orders or for one symbol,
 * are flows of Either, and cancelling and clearing are suspending calls that return Either.
 */
package repository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.investments_api.stocks.recurringorders.domain.model.SolsaTia
import kotlinx.coroutines.flow.Flow

/**
 * The user's recurring stock orders (implemented by
 * com.renterio.investments.stocks.recurringorders.orders.data.RecurringOrdersRepositoryImpl);
 * a logout wipes the cached ones.
 */
interface RecurringOrdersRepository {
    suspend fun clearAll(): Either<Failure, Unit>

    fun getAllRecurringOrders(): Flow<Either<Failure, List<SolsaTia>>>

    suspend fun cancelSolsaTia(orderId: String, symbol: String): Either<Failure, Unit>

    fun markSymbolDirty(symbol: String)

    /**
     * Unlike the other reads, this flow carries no Either, so a failure cannot arrive here as a
     * Left.
     */
    fun getSolsaTiaById(orderId: String): Flow<SolsaTia>

    fun getRecurringOrders(symbol: String): Flow<Either<Failure, List<SolsaTia>>>
}
