/*
 * Maps each update result to a screen effect: a success leads to navigation to the returned step,
 * and a failure leads to an error message.
 */
package com.renterio.investments.onBoarding.ui.step.kyc

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import kotlinx.coroutines.flow.FlowCollector

class UpdateStepCollector(private val model: KycViewModel) :
    FlowCollector<Either<Failure, OnBoardingStep>> {
    override suspend fun emit(value: Either<Failure, OnBoardingStep>) {
        // updateEffect launches its own coroutine, so emit returns without waiting for the effect
        // to be delivered.
        value.onRight { step ->
            model.updateEffect(
                KycEffect.NavigateToNextStep(model.onBoardingId, step)
            )
        }
        value.onLeft {
            model.updateEffect(KycEffect.MessageError(it.errorMessageOrNull))
        }
    }

}
