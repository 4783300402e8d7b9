/*
 * Collects each result of saving a step and routes it by side: a success goes to
 * OnStepResultCallback and a failure to OnFailureCallback, and both end as effects on the view
 * model's channel.
 */
package com.renterio.funds.onboarding.ui.upsell

import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(
    private val viewModel: UpsellViewModel,
) : FlowCollector<Either<Failure, OnBoardingStep>> {
    override suspend fun emit(value: Either<Failure, OnBoardingStep>) {
        value.onRight(OnStepResultCallback(viewModel))
        value.onLeft(OnFailureCallback(viewModel))
    }
}
