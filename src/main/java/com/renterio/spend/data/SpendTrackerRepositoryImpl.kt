/*
 * Serves spend tracker data by combining a remote API with a local data source that acts as a
 * cache. Overview reads subscribe to the cached flow, while a concurrent remote fetch writes fresh
 * data into that cache, so new results reach callers through the local flow rather than directly.
 * Category summaries come straight from the API, and transaction details only from local storage.
 */
package com.renterio.spend.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.spend.data.local.SpendTrackerLocalDataSource
import com.renterio.spend.data.models.SpendCategoryTransactionDetails
import com.renterio.spend.data.remote.raw.spendTracker.SpendTrackerOverviewRaw
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategory
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategorySummary
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview
import com.renterio.spend.ui.models.spendTracker.MonthYear
import com.renterio.utilities.Amount
import spendrepository.SpendTrackerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import api.SpendTrackerApi

internal class SpendTrackerRepositoryImpl(
    private val remoteApi: SpendTrackerApi,
    private val localDataSource: SpendTrackerLocalDataSource
) : SpendTrackerRepository {

    override suspend fun clear(): Either<Failure, Unit> {
        return localDataSource.clearDatabase()
    }

    override fun getDetails(transactionId: String): Flow<Either<Failure, SpendCategoryTransactionDetails>> {
        return localDataSource.getDetails(transactionId)
            .filterNot {
                // A missing record is dropped rather than emitted, so collectors simply wait until
                // details are saved instead of seeing an error.
                it is Either.Left && it.value is Failure.DatabaseNoEntry
            }
    }

    override suspend fun getCategoryDetails(
        category: String,
        updatedAt: MonthYear?
    ): Either<Failure, SpendTrackerCategorySummary> {
        // A null updatedAt sends null month and year; the mapper converts the API payload into the
        // domain summary.
        return remoteApi.getCategoryDetails(
            category,
            updatedAt?.month,
            updatedAt?.year
        ).map { SpendTrackerCategorySummaryMapper.map(it) }
    }

    override suspend fun saveCategoryDetails(spendCategoryTransactionDetails: SpendCategoryTransactionDetails) {
        localDataSource.saveCategoryDetails(spendCategoryTransactionDetails)
    }

    override fun getOverview(updatedAt: MonthYear?): Flow<Either<Failure, SpendTrackerOverview>> {
        // Cached overview; a missing entry is not reported as a failure
        val localDbFlow: Flow<Either<Failure, SpendTrackerOverview>> = localDataSource.getOverview()
            .filterNot {
                it is Either.Left && it.value is Failure.DatabaseNoEntry
            }
            .distinctUntilChanged()

        // Fetches the overview, stores it locally and emits only failures
        val remoteFlow = flow<Either<Failure, SpendTrackerOverview>> {
            remoteApi.getOverview(
                updatedAt?.month,
                updatedAt?.year
            ).onSuccessSuspended {
                // The fresh overview is not emitted here; once saved, it reaches collectors
                // through localDbFlow.
                saveOverview(it)
            }.onFailureSuspended {
                emit(Either.Left(it))
            }
        }

        // Both flows are collected concurrently, so cached data can appear before the remote call
        // finishes.
        return merge(localDbFlow, remoteFlow)
    }

    private suspend fun saveOverview(response: SpendTrackerOverviewRaw) {

        val overview = SpendTrackerOverview(
            totalSpend = response.total_spend?.toAmount() ?: Amount(),
            topItems = response.top_items,
            categories = response.categories.map {
                SpendTrackerCategory(
                    name = it.category_name,
                    displayName = it.display_name,
                    amount = it.spend.toAmount(),
                    percentage = it.percentage.toDouble(),
                    color = it.color,
                    displayPercentage = if (it.percentage.toDouble() < 1.0) "<1%" else "%.0f".format(it.percentage.toDouble()) + "%",
                    image = it.image
                )
            }
        )

        localDataSource.saveOverview(overview)
    }
}
