package activityfeed

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.pockets.ui.details.activityFeed.timeline.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * The pocket transactions saved locally (implemented by
 * com.renterio.pockets.data.TransactionRepositoryImpl); a logout wipes them.
 */
interface ActivityFeedDataSource {
    suspend fun saveTransaction(transaction: Transaction): Either<Failure, String>
    suspend fun deleteTransaction(): Either<Failure, Unit>
    fun getTransaction(id: String): Flow<Transaction>
}
