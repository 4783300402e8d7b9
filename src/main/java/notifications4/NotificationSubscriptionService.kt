package notifications4

import Kx.b_2
import Ox.a_2
import Ox.f_2
import Ox.p_2
import Ox.s_2

import com.renterio.notifications_impl.data.remote.entities.NotificationSubscriptionsRaw
import com.renterio.notifications_impl.data.remote.entities.UpdateNotificationSubscriptionRaw

/**
 * Fetch returns a list of subscriptions, while an update returns a single entry.
 */
interface NotificationSubscriptionService {
    @f_2("/v2/notification_subscriptions")
    fun fetchSubscriptions(): b_2<List<NotificationSubscriptionsRaw>>

    /**
     * The name in the parameter annotation must match the {notificationType} placeholder in the
     * path.
     */
    @p_2("/v2/notification_subscriptions/{notificationType}")
    fun updateSubscription(
        @a_2 updateNotificationSubscriptionRaw: UpdateNotificationSubscriptionRaw,
        @s_2("notificationType") notificationType: String
    ): b_2<NotificationSubscriptionsRaw>
}
