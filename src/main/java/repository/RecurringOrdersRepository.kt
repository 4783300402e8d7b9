package repository

import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * The user's recurring stock orders (implemented by
 * com.renterio.investments.stocks.recurringorders.orders.data.RecurringOrdersRepositoryImpl);
 * a logout wipes the cached ones.
 */
interface RecurringOrdersRepository {
    suspend fun clearAll(): Either<Failure, Unit>
}
