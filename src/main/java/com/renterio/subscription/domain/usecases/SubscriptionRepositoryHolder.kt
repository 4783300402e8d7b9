package com.renterio.subscription.domain.usecases

import com.renterio.core.Either
import com.renterio.subscription.domain.models.AvailablePlanType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import subscription.data.SubscriptionRepository

/**
 * Holds one SubscriptionRepository; its callers name it getIfUserIsSubscribedToProOrMoreUseCase:
 * whether the user's plan is Pro or above, as the plan changes. Details that cannot be read count
 * as no such plan.
 */
class SubscriptionRepositoryHolder(val repository: SubscriptionRepository) {
    operator fun invoke(): Flow<Boolean> = repository.observeSubscriptionDetails().map { details ->
        val planType = (details as? Either.Right)?.value?.planType
        planType != null && planType != AvailablePlanType.BASIC && planType != AvailablePlanType.PLUS
    }
}
