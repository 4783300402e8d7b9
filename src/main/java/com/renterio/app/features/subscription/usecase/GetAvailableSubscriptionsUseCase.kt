package com.renterio.app.features.subscription.usecase

import com.renterio.app.features.subscription.repository.SubscriptionPlanFactory
import com.renterio.rest.interactor.ObservableUseCaseWithoutParams

/**
 * Observable variant: results come from the factory's product availability.
 */
class GetAvailableSubscriptionsUseCase(private val subscriptionFactory: SubscriptionPlanFactory) : ObservableUseCaseWithoutParams() {

    override suspend fun run(): Any = subscriptionFactory.getProductsAvailable()
}
