/*
 * Implements the notification subscription repository by sending each call through
 * remoteData.onNetworkRequest. That call receives the service request, a transform from the raw
 * response to the domain model, and a fallback raw value. Fetching maps every raw entry in the
 * returned list; updating first turns the domain model into its raw body.
 */
package notifications.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.notifications_impl.data.remote.entities.NotificationSubscriptionsRaw
import com.renterio.notifications_impl.data.remote.entities.UpdateNotificationSubscriptionRaw
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions
import com.renterio.notifications_impl.domain.models.UpdateNotificationSubscription
import notifications.NotificationSubscriptionRepository

class NotificationSubscriptionsRepositoryImpl(private val remoteData: NotificationSubscriptionsRemoteData) :
    NotificationSubscriptionRepository {
    override suspend fun fetchSubscriptions(): Either<Failure, List<NotificationSubscriptions>> {
        return remoteData.onNetworkRequest(
            request = remoteData.service.fetchSubscriptions(),
            transform = { it.map(NotificationSubscriptionsRaw::toNotificationSubscriptions) },
            default = emptyList()
        )
    }

    override suspend fun updateSubscription(subscription: UpdateNotificationSubscription): Either<Failure, NotificationSubscriptions> {
        val subscriptionRaw = UpdateNotificationSubscriptionRaw.fromModel(subscription)
        return remoteData.onNetworkRequest(
            request = remoteData.service.updateSubscription(
                subscriptionRaw,
                subscription.notificationType
            ),
            transform = { it.toNotificationSubscriptions() },
            default = NotificationSubscriptionsRaw()
        )
    }
}
