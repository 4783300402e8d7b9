/*
 * Subscribes the user to the chosen plan type through the repository. After a successful
 * subscription, it triggers an Intercom update and then returns the subscription result.
 */
package com.renterio.subscription_impl.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccessSuspended
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.Subscription
import com.renterio.support.usecase.UpdateIntercomUseCase
import subscription.data.SubscriptionRepository

class StartSubscriptionUseCase internal constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val updateIntercomUseCase: UpdateIntercomUseCase,
) {
    /**
     * Subscribes the user to the specified plan type
     */
    suspend fun startSubscription(
        type: AvailablePlanType,
    ): Either<Failure, Subscription> {
         val subscriptionResult  = subscriptionRepository
            .subscribeToPlan(type)

        // The Intercom update is attempted only after the repository call has finished. The value
        // returned here is the repository's subscription result.
        return subscriptionResult.onSuccessSuspended {
            updateIntercomUseCase()
        }
    }
}
