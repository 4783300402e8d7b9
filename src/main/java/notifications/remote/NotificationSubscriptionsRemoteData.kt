/*
 * Wraps the notification subscription Retrofit service, giving the repository both the service and
 * BaseNetworkRequest's onNetworkRequest.
 */
package notifications.remote

import com.renterio.rest.utils.BaseNetworkRequest
import notifications4.RetrofitNotificationSubscriptionService

class NotificationSubscriptionsRemoteData internal constructor(internal val service: RetrofitNotificationSubscriptionService) : BaseNetworkRequest()
