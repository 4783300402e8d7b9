/*
 * A use case that marks the given notification as read through the repository and returns its
 * Either result as it is.
 */
package notifications3

import com.renterio.app.features.home.model.Notification
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase
import app.notifications.repository.NotificationRepository

class SaveNotificationInteractor(
    private val notificationsRepository: NotificationRepository,
) : UseCase<Unit, SaveNotificationInteractor.NotificationParams>() {

    /**
     * Unit carries no data: the result only tells success from a Failure.
     */
    override suspend fun run(params: NotificationParams): Either<Failure, Unit> {
        return notificationsRepository.markAsRead(
            params.notification
        )
    }

    class NotificationParams(val notification: Notification)
}
