package com.renterio.app.features.subscription.usecase

import com.renterio.app.features.subscription.repository.SubscriptionRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

/**
 * Fetches the current subscription from the repository. Takes no parameters.
 */
class GetSubscriptionDetailsUseCase(private val subscriptionRepository: SubscriptionRepository) : UseCaseWithoutParams() {

    override suspend fun run(): Any = subscriptionRepository.getSubscription()
}
