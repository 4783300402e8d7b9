package notifications3

import com.renterio.notifications.domain.models.Notification
import com.renterio.rest.interactor.UseCase
import app.notifications.repository.NotificationRepository

/**
 * Loads a single notification by its id and returns the repository's result as this use case's
 * output.
 */
class NotificationIdInteractor(
    private val notificationsRepository: NotificationRepository,
) : UseCase<Notification, NotificationIdInteractor.NotificationIdParams>() {

    override suspend fun run(params: NotificationIdParams): Notification {
        return notificationsRepository.getNotification(
            params.notificationId
        )
    }

    class NotificationIdParams(val notificationId: String)
}
