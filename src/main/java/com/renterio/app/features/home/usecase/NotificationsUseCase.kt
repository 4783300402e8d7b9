/*
 * Clears notifications through the repository when the interactor runs, and passes the
 * repository's Either result back unchanged.
 */
package com.renterio.app.features.home.usecase

import com.renterio.core.Either
import com.renterio.core.Failure
import app.interactor.UnitInteractor
import app.notifications.repository.NotificationRepository

class NotificationsUseCase(private val  notificationsRepository: NotificationRepository): UnitInteractor() {

    override suspend fun run(): Either<Failure, Unit> {
        return notificationsRepository.clearNotifications()
    }
}
