/*
 * Wraps a downstream Boolean collector and turns each subscription result into one Boolean: true
 * when the result holds details whose plan type is one of the five listed Pro-or-higher plans.
 * ProOrMoreSubscriptionFlow builds one of these for each collect.
 */
package com.renterio.subscription.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.SubscriptionDetails
import extensions.isOneOf
import kotlinx.coroutines.flow.FlowCollector

class ProOrMoreSubscriptionCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Either<Failure, SubscriptionDetails>> {

    override suspend fun emit(value: Either<Failure, SubscriptionDetails>) {
        // The safe call leaves planType null whenever getRightOrNull gives null.
        val planType = value.getRightOrNull()?.planType
        val proOrMore = planType.isOneOf(
            AvailablePlanType.PRO,
            AvailablePlanType.EU_PRO,
            AvailablePlanType.ULTRA,
            AvailablePlanType.EU_PREMIUM,
            AvailablePlanType.UK_PREMIUM
        )
        // Emits once for every upstream value, Left ones included.
        downstream.emit(proOrMore)
    }
}
