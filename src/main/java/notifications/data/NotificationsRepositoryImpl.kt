/*
 * Notification repository that hands every call straight to the data store factory and returns its
 * Either result unchanged.
 */
package notifications.data

import app.notifications.repository.NotificationRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.app.features.home.model.Notification
import com.renterio.app.features.home.repository.NotificationsDataStoreFactory

class NotificationsRepositoryImpl(
    private val notificationsDataStoreFactory: NotificationsDataStoreFactory,
) : NotificationRepository {
    override suspend fun clearNotifications(): Either<Failure, Unit> = notificationsDataStoreFactory.deleteNotifications()

    override suspend fun getNotification(id: String): Either<Failure, Notification> = notificationsDataStoreFactory.getNotification(id)

    /**
     * Marking as read is done by saving the notification passed in, as is; nothing here changes it
     * first.
     */
    override suspend fun markAsRead(notificationMapped: Notification): Either<Failure, Unit> =
        notificationsDataStoreFactory.saveNotification(notificationMapped)
}
