/*
 * Wraps the repository's refreshNotificationSubscriptions in a parameterless UseCase, so callers
 * get its result typed only as Any rather than as subscriptions.
 */
package com.renterio.app.features.youraccount.usecase

import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class NotificationSubscriptionsUseCase(private val notificationSubscriptionsRepository: NotificationSubscriptionsRepository)
    : UseCaseWithoutParams<Any>() {

    override suspend fun run() = notificationSubscriptionsRepository.refreshNotificationSubscriptions()

}
