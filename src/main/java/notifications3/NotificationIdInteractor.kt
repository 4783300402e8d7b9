/*
 * A use case that loads one notification by its id and passes the repository's Either result
 * through unchanged.
 */
package notifications3

import com.renterio.app.features.home.model.Notification
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase
import app.notifications.repository.NotificationRepository

class NotificationIdInteractor(
    private val notificationsRepository: NotificationRepository,
) : UseCase<Notification, NotificationIdInteractor.NotificationIdParams>() {

    /**
     * No mapping or retry here: a repository error arrives as the Failure side.
     */
    override suspend fun run(params: NotificationIdParams): Either<Failure, Notification> {
        return notificationsRepository.getNotification(
            params.notificationId
        )
    }

    class NotificationIdParams(val notificationId: String)
}
