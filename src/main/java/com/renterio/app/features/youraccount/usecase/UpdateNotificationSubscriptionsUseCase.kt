/*
 * Sends one subscription change through the repository as a UseCase that takes the
 * UpdateNotificationSubscription model and returns NotificationSubscriptions.
 */
package com.renterio.app.features.youraccount.usecase

import com.renterio.app.features.youraccount.models.NotificationSubscriptions
import com.renterio.app.features.youraccount.models.UpdateNotificationSubscription
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsRepository
import com.renterio.rest.interactor.UseCase

class UpdateNotificationSubscriptionsUseCase(private val notificationSubscriptionsRepository: NotificationSubscriptionsRepository)
    : UseCase<NotificationSubscriptions, UpdateNotificationSubscription>() {

    /**
     * The model, not the UpdateNotificationSubscriptionRaw body that the API sends, is passed on.
     * No mapping happens here, so the repository gets the model unchanged.
     */
    override suspend fun run(updateNotificationSubscription: UpdateNotificationSubscription) = notificationSubscriptionsRepository
            .updateNotificationSubscriptions(updateNotificationSubscription)

}
