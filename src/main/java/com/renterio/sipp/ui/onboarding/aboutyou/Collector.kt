/*
 * Handles each result emitted by the step-update flow. A Right goes to AboutYouCallback id 2 and a
 * Left to id 3. andThen then receives AboutYouLambda id 2, whose branch clears the loading flag.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.FlowCollector

class Collector(private val viewModel: AboutYouViewModel) : FlowCollector<Either<Failure, OnBoardingStep>> {
    override suspend fun emit(value: Either<Failure, OnBoardingStep>) {
        value.onRight(AboutYouCallback(viewModel, 2))
        value.onLeft(AboutYouCallback(viewModel, 3))
        value.andThen(AboutYouLambda(viewModel, 2) as () -> Unit)
    }
}
