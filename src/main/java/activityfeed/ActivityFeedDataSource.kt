package activityfeed

import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * The pocket transactions saved locally (implemented by
 * com.renterio.pockets.data.TransactionRepositoryImpl); a logout wipes them.
 */
interface ActivityFeedDataSource {
    suspend fun deleteTransaction(): Either<Failure, Unit>
}
