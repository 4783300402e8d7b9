package notifications.data

import app.notifications.repository.NotificationRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.notifications.data.local.NotificationsDataStoreFactory
import com.renterio.notifications.domain.models.Notification

/**
 * Pure delegate: each call returns the data store's Either unchanged, so failures reach callers
 * as-is.
 */
class NotificationsRepositoryImpl(
    private val notificationsDataStoreFactory: NotificationsDataStoreFactory,
) : NotificationRepository {
    override suspend fun clearNotifications(): Either<Failure, Unit> = notificationsDataStoreFactory.deleteNotifications()

    override suspend fun getNotification(id: String): Either<Failure, Notification> = notificationsDataStoreFactory.notificationLocally(id)

    /**
     * Read state is saved by inserting the notification exactly as passed; nothing here changes
     * it.
     */
    override suspend fun markAsRead(notificationMapped: Notification): Either<Failure, Unit> =
        notificationsDataStoreFactory.insertNotification(notificationMapped)
}
