package spendrepository

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.spend.data.models.SpendCategoryTransactionDetails
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategorySummary
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview
import com.renterio.spend.ui.models.spendTracker.MonthYear
import kotlinx.coroutines.flow.Flow

/**
 * Spending by category: the overview of a month (cached, then refreshed), one category's
 * transactions and the saved details of a transaction. Implemented by SpendTrackerRepositoryImpl.
 */
interface SpendTrackerRepository {
    suspend fun clear(): Either<Failure, Unit>

    fun getDetails(transactionId: String): Flow<Either<Failure, SpendCategoryTransactionDetails>>

    suspend fun getCategoryDetails(
        category: String,
        updatedAt: MonthYear?
    ): Either<Failure, SpendTrackerCategorySummary>

    suspend fun saveCategoryDetails(spendCategoryTransactionDetails: SpendCategoryTransactionDetails)

    fun getOverview(updatedAt: MonthYear?): Flow<Either<Failure, SpendTrackerOverview>>
}
