package com.renterio.app.features.subscription.usecase

import com.renterio.app.features.subscription.repository.SubscriptionRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

/**
 * Asks the repository to refresh the subscription.
 */
class RefreshSubscriptionProductUseCase(private val subscriptionRepository: SubscriptionRepository) : UseCaseWithoutParams() {

    override suspend fun run(): Any = subscriptionRepository.refreshSubscription()
}
