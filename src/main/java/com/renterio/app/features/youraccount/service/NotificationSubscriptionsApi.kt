/*
 * Declares Retrofit endpoints that read all notification subscriptions as a list and replace a
 * single subscription with a PUT body, choosing it by the type in the URL path.
 */
package com.renterio.app.features.youraccount.service

import com.renterio.app.features.youraccount.entities.NotificationSubscriptionsRaw
import com.renterio.app.features.youraccount.entities.UpdateNotificationSubscriptionRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationSubscriptionsApi {

    @GET(GET_NOTIFICATION_SUBSCRIPTIONS)
    fun getNotificationSubscriptions(): Call<List<NotificationSubscriptionsRaw>>

    @PUT(UPDATE_NOTIFICATION_SUBSCRIPTIONS)
    fun updateNotificationSubscriptions(
            @Path("notificationType") notification_type: String,
            @Body updateNotificationSubscriptionRaw: UpdateNotificationSubscriptionRaw
    ): Call<NotificationSubscriptionsRaw>
}

private const val GET_NOTIFICATION_SUBSCRIPTIONS = "/v2/notification_subscriptions"
private const val UPDATE_NOTIFICATION_SUBSCRIPTIONS = "/v2/notification_subscriptions/{notificationType}"
