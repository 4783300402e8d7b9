package spendrepository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.spend.domain.models.Bills

/**
 * The bill tracker (regular bills of the month). Implemented by AlneNiaRepositoryImpl.
 */
interface BillsTrackerRepository {
    suspend fun getBills(): Either<Failure, Bills>
}
