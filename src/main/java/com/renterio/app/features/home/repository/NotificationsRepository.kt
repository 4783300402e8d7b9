package com.renterio.app.features.home.repository

import com.renterio.app.features.home.model.Notification
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * Interface representing a repository for managing notification data.
 * It is responsible for providing access to the notification data, which is fetched locally from the cache
 */
interface NotificationsRepository {

    suspend fun getNotificationList(): Either<Failure, List<Notification>>
    /**
     * An unknown id yields a Left DatabaseError wrapping NoSuchElementException.
     */
    suspend fun getNotification(id: String): Either<Failure, Notification>
    /**
     * Clears all stored notifications.
     */
    suspend fun deleteNotifications(): Either<Failure, Unit>
    suspend fun saveNotification(notification: Notification): Either<Failure, Unit>

    /**
     * Concrete implementation of the [NotificationsRepository] interface
     */
    class NotificationsRepositoryImplementation(
        private val notificationsDataStoreFactory: NotificationsDataStoreFactory,
    ) :
        NotificationsRepository {

        // Each method here forwards to the factory unchanged, so results and failures are exactly
        // those of the local store.
        override suspend fun getNotificationList() = notificationsDataStoreFactory.getNotifications()

        override suspend fun getNotification(id: String) =
            notificationsDataStoreFactory.getNotification(id)

        override suspend fun deleteNotifications() = notificationsDataStoreFactory.deleteNotifications()
        override suspend fun saveNotification(notification: Notification) =
            notificationsDataStoreFactory.saveNotification(notification)
    }
}
