package transactions

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.savers_impl.domain.models.Transaction

/**
 * One transaction of the user's savings by its id (TransactionsRepositoryImpl, over TransactionApi).
 */
interface TransactionsRepository {
    suspend fun getTransaction(id: String): Either<Failure, Transaction>
}
