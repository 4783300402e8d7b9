/*
 * Returns the plan factory's available products as a Flow, not a single result. Collectors
 * therefore receive each list of SubscriptionPlan the factory emits, and no parameters are taken.
 */
package com.renterio.app.features.subscription.usecase

import kotlinx.coroutines.flow.Flow
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.app.features.subscription.repository.SubscriptionPlanFactory
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

class GetAvailableSubscriptionsUseCase(private val subscriptionFactory: SubscriptionPlanFactory) : ObservableUseCaseWithoutParams<List<SubscriptionPlan>>() {

    override suspend fun run(): Flow<List<SubscriptionPlan>> = subscriptionFactory.getProductsAvailable()
}
