/*
 * Retrofit interface for notification subscriptions: one GET returns the full subscription list,
 * and one PUT sends an update body for a single type and returns one NotificationSubscriptionsRaw.
 */
package notifications4

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

import com.renterio.notifications_impl.data.remote.entities.NotificationSubscriptionsRaw
import com.renterio.notifications_impl.data.remote.entities.UpdateNotificationSubscriptionRaw

internal interface NotificationSubscriptionService {
    @GET("/v2/notification_subscriptions")
    fun fetchSubscriptions(): Call<List<NotificationSubscriptionsRaw>>

    /**
     * notificationType fills the {notificationType} path segment, which Retrofit URL-encodes, so
     * any string can be passed.
     */
    @PUT("/v2/notification_subscriptions/{notificationType}")
    fun updateSubscription(
        @Body updateNotificationSubscriptionRaw: UpdateNotificationSubscriptionRaw,
        @Path("notificationType") notificationType: String
    ): Call<NotificationSubscriptionsRaw>
}
