/*
 * Loads the subscription plans from the repository for an optional source. The source is wrapped
 * in Params because the UseCase base takes a single parameter object.
 */
package com.renterio.app.features.subscription.usecase

import com.renterio.app.features.subscription.models.SubscriptionsPlans
import com.renterio.app.features.subscription.repository.SubscriptionRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class GetSubscriptionsPlansUseCase(private val subscriptionRepository: SubscriptionRepository)
    : UseCase<SubscriptionsPlans, GetSubscriptionsPlansUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, SubscriptionsPlans> = subscriptionRepository.getSubscriptionPlans(params.source)

    /**
     * The source may be null, and it is forwarded to the repository's getSubscriptionPlans as is.
     */
    data class Params(val source: String?)
}
