/*
 * Exposes NotificationsRepository.getNotificationList as a use case that takes no parameters.
 */
package com.renterio.app.features.home.usecase

import com.renterio.app.features.home.model.Notification
import com.renterio.app.features.home.repository.NotificationsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

/**
 * Get notifications from db.
 */
class GetHomeNotificationsUseCase(private val notificationsRepository: NotificationsRepository) :
    UseCaseWithoutParams<List<Notification>>() {

    /**
     * The return type is inferred from the repository call and must fit List<Notification>.
     */
    override suspend fun run() = notificationsRepository.getNotificationList()
}
