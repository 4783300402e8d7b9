/*
 * Cancels the subscription with the given id through the repository's deleteSubscription. It
 * passes the resulting Either back unchanged, and its success value is untyped (Any?).
 */
package com.renterio.app.features.subscription.usecase

import com.renterio.app.features.subscription.repository.SubscriptionRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class CancelSubscriptionUseCase(private val subscriptionRepository: SubscriptionRepository) : UseCase<Any?, String>() {

    override suspend fun run(id: String): Either<Failure, Any?> = subscriptionRepository.deleteSubscription(id)
}
