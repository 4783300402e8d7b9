/*
 * Fetches the user's billing information from the subscription repository as a use case with no
 * parameters; the result may be null.
 */
package com.renterio.subscription_impl.domain.usecases

import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.subscription.domain.models.BillingInformation
import subscription.data.SubscriptionRepository

class GetSubscriptionUseCase(
    private val subscriptionRepository: SubscriptionRepository,
) : UseCaseWithoutParams<BillingInformation?>() {
    override suspend fun run() = subscriptionRepository.getBillingInformation()
}
