/*
 * Calls the repository's refreshSubscription, which needs no parameters. Its Either, holding
 * either a Failure or the SubscriptionPlan, is returned without any change or caching here.
 */
package com.renterio.app.features.subscription.usecase

import com.renterio.core.Failure
import com.renterio.core.Either
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.app.features.subscription.repository.SubscriptionRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class RefreshSubscriptionProductUseCase(private val subscriptionRepository: SubscriptionRepository) : UseCaseWithoutParams<SubscriptionPlan>() {

    override suspend fun run(): Either<Failure, SubscriptionPlan> = subscriptionRepository.refreshSubscription()
}
