/*
 * Looks up one notification by id through NotificationsRepository. The repository's Either,
 * holding a Failure or the Notification, is returned unchanged.
 */
package com.renterio.app.features.home.usecase

import com.renterio.app.features.home.model.Notification
import com.renterio.app.features.home.repository.NotificationsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * Get notification from db.
 */
class GetHomeNotificationUseCase(private val notificationsRepository: NotificationsRepository) :
    UseCase<Notification, GetHomeNotificationUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Notification> =
        notificationsRepository.getNotification(params.notificationId)


    /**
     * This is a plain class rather than a data class. Two Params holding the same notificationId
     * are therefore not equal.
     */
    class Params(val notificationId: String)
}
