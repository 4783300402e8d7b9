/*
 * Applies a change to the notification subscriptions by handing the request to the repository. It
 * returns the repository's Either result, failure or updated subscriptions, unchanged.
 */
package notifications5

import com.renterio.notifications_impl.data.NotificationSubscriptionsRepository
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions
import com.renterio.notifications_impl.domain.models.UpdateNotificationSubscription
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class UpdateNotificationSubscriptionInteractor(
    val repository: NotificationSubscriptionsRepository,
) : UseCase<NotificationSubscriptions, UpdateNotificationSubscription>() {

    /**
     * Passes params straight to the repository, so every failure comes from there and none is
     * added here.
     */
    override suspend fun run(params: UpdateNotificationSubscription): Either<Failure, NotificationSubscriptions> {
        return repository.updateNotificationSubscriptions(params)
    }

    /** The update's result, awaited in the caller's coroutine. */
    suspend operator fun invoke(params: UpdateNotificationSubscription) = run(params)
}
