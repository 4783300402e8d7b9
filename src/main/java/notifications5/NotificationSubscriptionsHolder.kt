package notifications5

import com.renterio.notifications_impl.data.NotificationSubscriptionsRepository

/**
 * Exposes the repository it is given and adds no behaviour of its own.
 */
class NotificationSubscriptionsHolder(
    val repository: NotificationSubscriptionsRepository,
) {
    /** The subscriptions as the repository loads them (from the API; the cache is refreshed). */
    suspend operator fun invoke() = repository.refreshNotificationSubscriptions()
}
