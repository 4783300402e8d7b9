/*
 * Turns the repository's stream of available plans into a flow of plan sets that passes on only
 * successful results. The upsell source sent to the repository depends on whether the caller
 * supplied a custom product set.
 */
package com.renterio.subscription_impl.domain.usecases

import com.renterio.core.onSuccessSuspended
import com.renterio.subscription.domain.models.Product
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription.domain.models.SubscriptionsPlans
import kotlinx.coroutines.flow.flow
import subscription.data.SubscriptionRepository

class GetSubscriptionsOptionsUseCase(
    private val subscriptionRepository: SubscriptionRepository,
) {
    /**
     * customSet defaults to empty, so a caller who gives only a source keeps that source.
     */
    data class Params(
        val source: SubscriptionUpsellSource,
        val customSet: List<Product> = emptyList(),
    )

    /**
     * Nothing is observed until the flow is collected, and each collector starts its own
     * repository observation.
     */
    fun observeOptions(params: Params) = flow<SubscriptionsPlans> {
        subscriptionRepository
            .observeAvailablePlans(
                // A custom product set always uses the plans-order source
                if (params.customSet.isNotEmpty()) SubscriptionUpsellSource.PLANS_ORDER
                else params.source,
                params.customSet
            )
            .collect {  it.onSuccessSuspended { emit(it) } }
    }

}
