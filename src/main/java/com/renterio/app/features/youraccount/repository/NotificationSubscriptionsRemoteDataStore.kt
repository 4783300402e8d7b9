/*
 * Performs the network calls for notification subscriptions through
 * NotificationSubscriptionsService. It converts raw responses into models using onNetworkRequest
 * from BaseNetworkRequest. Each request passes onNetworkRequest three things: the service call, a
 * mapping lambda and a default value of the raw response type.
 */
package com.renterio.app.features.youraccount.repository

import com.renterio.app.features.youraccount.entities.NotificationSubscriptionsRaw
import com.renterio.app.features.youraccount.entities.UpdateNotificationSubscriptionRaw
import com.renterio.app.features.youraccount.models.UpdateNotificationSubscription
import com.renterio.app.features.youraccount.service.NotificationSubscriptionsService
import com.renterio.rest.utils.BaseNetworkRequest

class NotificationSubscriptionsRemoteDataStore(private val notificationSubscriptionsService: NotificationSubscriptionsService) : BaseNetworkRequest() {

    /**
     * The notification type is sent as its own argument beside the raw body built by
     * UpdateNotificationSubscriptionRaw.fromModel. The default given is a
     * NotificationSubscriptionsRaw constructed with no arguments.
     */
    suspend fun updateNotificationSubscriptions(updateNotificationSubscription: UpdateNotificationSubscription) =
            onNetworkRequest(notificationSubscriptionsService.updateNotificationSubscriptions(
                    updateNotificationSubscription.notificationType,
                    UpdateNotificationSubscriptionRaw.fromModel(updateNotificationSubscription)
            ), { it.toNotificationSubscriptions() }, NotificationSubscriptionsRaw())

    /**
     * Maps each raw item of the returned list to a model; emptyList() is the default handed to
     * onNetworkRequest.
     */
    suspend fun getNotificationSubscriptions() =
            onNetworkRequest(notificationSubscriptionsService.getNotificationSubscriptions(),
                    { it.map { it.toNotificationSubscriptions() } }, emptyList())

    /**
     * Always throws, and NotificationSubscriptionsRemoteData forwards its hasDataStored here.
     */
    fun hasDataStored(): Boolean = throw UnsupportedOperationException("There no stored data supported here...")
}
