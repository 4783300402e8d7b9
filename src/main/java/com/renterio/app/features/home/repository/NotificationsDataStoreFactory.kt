/*
 * Exposes notification reads, saves and deletes as Either results, all served by the local cache
 * data store. Listing, saving and deleting pass straight through. Fetching one notification first
 * checks that the id exists, so a missing id yields a Left before any lookup runs.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.model.Notification
import com.renterio.core.Either
import com.renterio.core.Failure
import java.util.NoSuchElementException

/**
 * A factory class tasked with managing and providing access to data store
 */
open class NotificationsDataStoreFactory(private val localDataSource: NotificationsCacheDataStore) {

    suspend fun getNotifications(): Either<Failure, List<Notification>> = notificationsLocally()

    suspend fun getNotification(id: String): Either<Failure, Notification> = notificationLocally(id)

    suspend fun deleteNotifications(): Either<Failure, Unit> = localDataSource.deleteNotifications()

    suspend fun saveNotification(notification: Notification): Either<Failure, Unit> =
        localDataSource.insertNotification(notification)

    private suspend fun hasDataStored(id: String): Boolean {
        return localDataSource.hasDataStored(id)
    }

    private suspend fun notificationsLocally(): Either<Failure, List<Notification>> =
        localDataSource.getNotifications()

    private suspend fun notificationLocally(id: String): Either<Failure, Notification> {
        if (!hasDataStored(id)) {
            // A missing id becomes a DatabaseError wrapping NoSuchElementException, so the
            // single-row query never runs for it.
            return Either.Left(Failure.DatabaseError(NoSuchElementException()))
        }
        return localDataSource.getNotification(id)
    }
}
