/*
 * Lists the one-off effects the employment-details screen can be sent: a field validation error, a
 * navigation request, an error message or leaving the flow. Because the classes are sealed, a when
 * over them can be exhaustive.
 */
package com.renterio.investments.onBoarding.ui.step.employmentDetails

import com.renterio.address.models.AddressResult
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

sealed class EmploymentDetailsAction {
    /**
     * These carry no data; the click listener raises only the first failing field of this kind.
     */
    sealed class FieldError
        : EmploymentDetailsAction() {
        object JobTitleError : FieldError()
        object EmployerNameError : FieldError()
        object EmployerAddressError : FieldError()
    }

    sealed class NavigationEvent : EmploymentDetailsAction() {
        data class GoBackWithSuccess(
            val stepName: String,
        ) : NavigationEvent()

        data class NextStep(
            val onBoardingId: String,
            val step: OnBoardingStep,
        ) : NavigationEvent()

        data class UpdateEmployerAddress(
            val address: AddressResult,
        ) : NavigationEvent()

        object GoBack : NavigationEvent()
    }

    data class ErrorMessage(
        val message: String? = null,
    ) : EmploymentDetailsAction()

    object ExitFlow : EmploymentDetailsAction()
}
