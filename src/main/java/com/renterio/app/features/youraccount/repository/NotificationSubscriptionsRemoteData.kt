/*
 * Adapts the network-backed NotificationSubscriptionsRemoteDataStore to the
 * NotificationSubscriptionsDataStore contract by forwarding update, fetch and hasDataStored calls
 * to it. The insert and delete operations throw UnsupportedOperationException instead of returning
 * a Failure. Callers must therefore send writes to the cache, such as the factory's dataCache.
 */
package com.renterio.app.features.youraccount.repository

import com.renterio.app.features.youraccount.models.NotificationSubscriptions
import com.renterio.app.features.youraccount.models.UpdateNotificationSubscription
import com.renterio.core.Either
import com.renterio.core.Failure

class NotificationSubscriptionsRemoteData(private val remoteData: NotificationSubscriptionsRemoteDataStore) : NotificationSubscriptionsDataStore {

    override suspend fun updateNotificationSubscriptions(updateNotificationSubscription: UpdateNotificationSubscription) = remoteData.updateNotificationSubscriptions(updateNotificationSubscription)

    override suspend fun getNotificationSubscriptions() = remoteData.getNotificationSubscriptions()

    /**
     * The remote store throws UnsupportedOperationException here, so this call never returns a
     * value.
     */
    override fun hasDataStored() = remoteData.hasDataStored()

    /**
     * Throws rather than returning a Failure on the left of Either, so the caller gets an
     * exception, not an error value.
     */
    override fun insertNotificationSubscriptionsToDb(notificationSubscriptionsList: List<NotificationSubscriptions>): Either<Failure, Unit> = throw UnsupportedOperationException("Insert saving rules is not supported here...")

    override fun insertNotificationSubscriptionsToDb(notificationSubscriptions: NotificationSubscriptions): Either<Failure, Unit> = throw UnsupportedOperationException("Insert saving rules is not supported here...")

    override fun deleteNotificationSubscriptionsFromDB(): Either<Failure, Unit> = throw UnsupportedOperationException("Delete saving rules is not supported here...")
}
