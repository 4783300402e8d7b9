/*
 * Saves one notification through the notifications repository and hands back its Either unchanged,
 * holding either a Failure or Unit once saved.
 */
package com.renterio.app.features.home.usecase

import com.renterio.app.features.home.model.Notification
import com.renterio.app.features.home.repository.NotificationsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveHomeNotificationsUseCase(
    private val notificationsRepository: NotificationsRepository
) : UseCase<Either<Failure, Unit>, SaveHomeNotificationsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Unit> {
        return notificationsRepository.saveNotification(params.notification)
    }

    /**
     * Params is a plain class, not a data class, so two instances wrapping the same notification
     * are not equal by value.
     */
    class Params(val notification: Notification)
}
