/*
 * Delegates to the plan factory's deleteAll. It takes no parameters and returns that call's Either
 * unchanged, with Unit on success.
 */
package com.renterio.app.features.subscription.usecase

import com.renterio.core.Failure
import com.renterio.core.Either
import com.renterio.app.features.subscription.repository.SubscriptionPlanFactory
import com.renterio.rest.interactor.UseCaseWithoutParams

class DeleteSubscriptionPlansUseCase(private val subscriptionFactory: SubscriptionPlanFactory) : UseCaseWithoutParams<Unit>() {

    override suspend fun run(): Either<Failure, Unit> = subscriptionFactory.deleteAll()
}
