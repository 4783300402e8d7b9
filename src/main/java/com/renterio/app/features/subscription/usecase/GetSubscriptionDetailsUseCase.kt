/*
 * Returns the repository's getSubscription result unchanged. This is an Either holding a Failure
 * or a list of Subscription models, which may contain several entries or none.
 */
package com.renterio.app.features.subscription.usecase

import com.renterio.core.Failure
import com.renterio.core.Either
import com.renterio.app.features.subscription.models.Subscription
import com.renterio.app.features.subscription.repository.SubscriptionRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetSubscriptionDetailsUseCase(private val subscriptionRepository: SubscriptionRepository) : UseCaseWithoutParams<List<Subscription>>() {

    override suspend fun run(): Either<Failure, List<Subscription>> = subscriptionRepository.getSubscription()
}
