package com.renterio.subscription_impl.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall
import com.renterio.subscription.domain.models.SubscriptionDetails

/**
 * LocalDataSource for subscriptions module.
 *
 */
class SubscriptionLocalDataSource(
    val detailsDao: SubscriptionDetailsDao,
    val plansDao: SubscriptionsPlansDao
) {
    /**
     * Update (insert or replace) the subscription details
     *
     * @param details The details that should be persisted locally.
     * @return [Either]<[Failure], [Unit]>
     */
    suspend fun updateDetails(details: SubscriptionDetails): Either<Failure, Unit> {
        // Inserting replaces the row that has the same localId.
        return safeSuspendDatabaseCall {
            detailsDao.insert(details)
        }
    }

    /**
     * Clears the details from the local storage.
     *
     * @return [Either]<[Failure], [Unit]>
     */
    suspend fun clearAll(): Either<Failure, Unit> {
        return com.renterio.rest.utils.safeSuspendDatabaseCall {
            // Both calls run in one wrapper without a transaction; if deleteAll throws, plans are
            // not cleared.
            detailsDao.deleteAll()
            plansDao.clear()
        }
    }
}
