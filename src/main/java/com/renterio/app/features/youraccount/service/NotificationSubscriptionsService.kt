/*
 * Serves NotificationSubscriptionsApi by forwarding both methods to a Retrofit proxy built from
 * the RestClient on first access. The returned Calls are not yet executed, so the caller chooses
 * whether to run them synchronously or enqueue them.
 */
package com.renterio.app.features.youraccount.service

import com.renterio.app.features.youraccount.entities.NotificationSubscriptionsRaw
import com.renterio.app.features.youraccount.entities.UpdateNotificationSubscriptionRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class NotificationSubscriptionsService(retrofit: RestClient) : NotificationSubscriptionsApi {

    /**
     * Kotlin's default synchronized lazy builds the proxy only once, even when several threads
     * reach it first at the same time.
     */
    private val notificationSubscriptionsApi: NotificationSubscriptionsApi by lazy {
        retrofit.provideRetrofit().create(NotificationSubscriptionsApi::class.java)
    }

    override fun getNotificationSubscriptions(): Call<List<NotificationSubscriptionsRaw>> = notificationSubscriptionsApi.getNotificationSubscriptions()

    /**
     * The type string and body are passed through unchanged, so the type string alone picks which
     * subscription the PUT replaces.
     */
    override fun updateNotificationSubscriptions(notification_type: String,
                                                 updateNotificationSubscriptionRaw: UpdateNotificationSubscriptionRaw): Call<NotificationSubscriptionsRaw> =
            notificationSubscriptionsApi.updateNotificationSubscriptions(notification_type, updateNotificationSubscriptionRaw)

}
