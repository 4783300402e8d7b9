/*
 * Reads, caches and updates notification subscriptions, choosing a data store from the factory:
 * getDataStore(true) for the database copy and isCached = false for the remote API. A database
 * read that ends in a database error triggers an API refresh. A successful refresh writes the
 * fetched list into the factory's dataCache. Inserts and deletes go straight to dataCache, while
 * updates go only to the non-cached store.
 */
package com.renterio.app.features.youraccount.repository

import com.renterio.app.features.youraccount.models.NotificationSubscriptions
import com.renterio.app.features.youraccount.models.UpdateNotificationSubscription
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import kotlinx.coroutines.runBlocking
import timber.log.Timber

interface NotificationSubscriptionsRepository {

    fun insertNotificationSubscriptionsToDB(notificationSubscriptions: NotificationSubscriptions): Either<Failure, Unit>

    fun insertNotificationSubscriptionsToDB(notificationSubscriptionsList: List<NotificationSubscriptions>): Either<Failure, Unit>

    fun deleteNotificationSubscriptionsFromDB(): Either<Failure, Unit>

    suspend fun refreshNotificationSubscriptions(): Either<Failure, List<NotificationSubscriptions>>

    suspend fun getNotificationSubscriptionsFromDB(): Either<Failure, List<NotificationSubscriptions>>

    suspend fun updateNotificationSubscriptions(updateNotificationSubscription: UpdateNotificationSubscription): Either<Failure, NotificationSubscriptions>

    class NotificationSubscriptionsRepositoryImplementation(private val factory: NotificationSubscriptionsDataStoreFactory) :
        NotificationSubscriptionsRepository {

        override suspend fun getNotificationSubscriptionsFromDB(): Either<Failure, List<NotificationSubscriptions>> {
            // Passing true selects the cached (database) store, the same flag the other methods
            // pass by name as isCached.
            val dataStore = factory.getDataStore(true)
            return dataStore.getNotificationSubscriptions().onSuccess { onDBSuccess(it) }.onFailure {
                // A database error falls back to refreshing from the API
                runBlocking {
                    onDBFailed(it)
                }
            }
        }

        override suspend fun refreshNotificationSubscriptions(): Either<Failure, List<NotificationSubscriptions>> {
            val dataStore = factory.getDataStore(isCached = false)
            val either = dataStore.getNotificationSubscriptions()
            // Runs exactly one handler: on success the API list is written to the database, and on
            // failure nothing happens.
            either.either(::onAPIFailed, ::onAPISuccess)
            // The caller receives the API result as fetched, whether or not the database insert in
            // onAPISuccess succeeded.
            return either
        }

        override fun insertNotificationSubscriptionsToDB(notificationSubscriptions: NotificationSubscriptions): Either<Failure, Unit> {
            return factory.dataCache
                .insertNotificationSubscriptionsToDb(notificationSubscriptions)
        }

        override fun insertNotificationSubscriptionsToDB(notificationSubscriptionsList: List<NotificationSubscriptions>): Either<Failure, Unit> {
            return factory.dataCache
                .insertNotificationSubscriptionsToDb(notificationSubscriptionsList)
        }

        override fun deleteNotificationSubscriptionsFromDB(): Either<Failure, Unit> {
            return factory.dataCache.deleteNotificationSubscriptionsFromDB()
        }

        override suspend fun updateNotificationSubscriptions(updateNotificationSubscription: UpdateNotificationSubscription): Either<Failure, NotificationSubscriptions> {
            return factory.getDataStore(isCached = false)
                .updateNotificationSubscriptions(updateNotificationSubscription)
        }

        // Returns the list unchanged, so a database hit has no side effects.
        private fun onDBSuccess(
            notificationSubscriptionsList: List<NotificationSubscriptions>
        ): List<NotificationSubscriptions> = notificationSubscriptionsList

        private suspend fun onDBFailed(failure: Failure) {
            Timber.d("SavingRulesRepository onDBFailed")
            // Only a database error triggers the refresh; any other failure is just logged. The
            // refresh result is not used here except for the caching it does.
            if (failure is Failure.DatabaseError) {
                refreshNotificationSubscriptions()
            }
        }

        private fun onAPISuccess(
            notificationSubscriptionsList: List<NotificationSubscriptions>
        ) {
            // The Either returned by the insert is dropped, so a failed write is not reported.
            insertNotificationSubscriptionsToDB(notificationSubscriptionsList)
        }

        // Does nothing, so an API failure leaves the database unchanged.
        private fun onAPIFailed(failure: Failure) {
        }
    }
}
