/*
 * Starts a subscription for the chosen Product by passing it to the repository's
 * createSubscription. The created Subscription or a Failure comes back in an Either, and no checks
 * are added here.
 */
package com.renterio.app.features.subscription.usecase

import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.models.Subscription
import com.renterio.app.features.subscription.repository.SubscriptionRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class StartSubscriptionUseCase(private val subscriptionRepository: SubscriptionRepository)
    : UseCase<Subscription, Product>() {

    override suspend fun run(params: Product): Either<Failure, Subscription> = subscriptionRepository.createSubscription(params)

}
