/*
 * Exposes NotificationsRepository.deleteNotifications as a use case that takes no parameters and
 * returns Unit.
 */
package com.renterio.app.features.home.usecase

import com.renterio.app.features.home.repository.NotificationsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

/**
 * Delete notification data from db.
 */
class DeleteHomeNotificationsUseCase(private val notificationsRepository: NotificationsRepository) :
    UseCaseWithoutParams<Unit>() {

    /**
     * Adds no handling of its own around the repository call.
     */
    override suspend fun run() = notificationsRepository.deleteNotifications()
}
