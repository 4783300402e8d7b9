package notifications

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions
import com.renterio.notifications_impl.domain.models.UpdateNotificationSubscription

/**
 * Where notification subscriptions come from (the API or the local cache).
 */
interface NotificationSubscriptionRepository {

    /**
     * The result is an Either: a Failure, or the NotificationSubscriptions returned for the update.
     */
    suspend fun updateSubscription(subscription: UpdateNotificationSubscription): Either<Failure, NotificationSubscriptions>

    suspend fun fetchSubscriptions(): Either<Failure, List<NotificationSubscriptions>>
}
