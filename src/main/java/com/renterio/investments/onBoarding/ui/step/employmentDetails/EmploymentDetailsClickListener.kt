/*
 * Handles the three buttons of the employment-details screen, with the action picked by the mode
 * given at construction: 1 opens the address picker with the current address, 0 goes back, and any
 * other value submits. Submitting turns loading on, builds an EmploymentDetailsStep from the UI
 * state and checks the required fields. It then either passes the step to updateStep, or reports
 * the first error and turns loading off. A continue tap is tracked for analytics whether or not
 * the check passes.
 */
package com.renterio.investments.onBoarding.ui.step.employmentDetails

import android.view.View
import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.domain.model.step.EmploymentDetailsStep
import com.renterio.investments.onBoarding.domain.model.step.EmploymentDetailsStepDetails
import kotlinx.coroutines.flow.update

class EmploymentDetailsClickListener(
    private val view: EmploymentDetailsFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(button: View?) {
        // The clicked view is never read, so one instance must be made for each button, each with
        // its own mode.
        when (mode) {
            // Employer address field
            1 -> view.viewModel.updateEffect(
                EmploymentDetailsAction.NavigationEvent.UpdateEmployerAddress(
                    view.viewModel.uiState.value.employerAddress.toAddressResult()
                )
            )
            // Back
            0 -> view.viewModel.updateEffect(
                EmploymentDetailsAction.NavigationEvent.GoBack
            )
            // Continue
            else -> {
                // Loading goes on before validation, and only the failure branch below turns it
                // off, so on success it stays on after this call.
                view.viewModel.uiState.update { oldState ->
                    oldState.copy(
                        isLoading = true,
                    )
                }
                // This is read after the update, so the snapshot holds the latest values from the
                // text watchers and isLoading = true.
                val state = view.viewModel.uiState.value
                val step = EmploymentDetailsStep(
                    details = EmploymentDetailsStepDetails(
                        jobTitle = state.jobTitle,
                        employerName = state.employerName,
                        employerAddress = state.employerAddress
                    ),
                    skippable = false,
                    step = view.viewModel.stepDetails.step
                )
                // Every required field must be filled in
                val validationErrors = mutableListOf<EmploymentDetailsAction.FieldError>()
                if (step.details.jobTitle.isNullOrBlank()) {
                    validationErrors.add(EmploymentDetailsAction.FieldError.JobTitleError)
                }
                if (step.details.employerName.isNullOrBlank()) {
                    validationErrors.add(EmploymentDetailsAction.FieldError.EmployerNameError)
                }
                val employerAddress = step.details.employerAddress
                if (employerAddress.line1.isNullOrBlank() || employerAddress.city.isNullOrBlank() ||
                    employerAddress.country.isNullOrBlank() || employerAddress.postalCode.isNullOrBlank()
                ) {
                    validationErrors.add(EmploymentDetailsAction.FieldError.EmployerAddressError)
                }
                val result = if (validationErrors.isEmpty()) {
                    Either.Right(step)
                } else {
                    Either.Left(validationErrors)
                }
                result.onRight(view.viewModel::updateStep)
                // The first failing field is shown, and loading is switched off again.
                result.onLeft { errors ->
                    view.viewModel.updateEffect(errors.first())
                    view.viewModel.uiState.update { oldState -> oldState.copy(isLoading = false) }
                }
                view.viewModel.analyticsUseCase.track(
                    StockOnboardingAnalytics.Event.STOCK_ONBOARDING_TAP,
                    mapOf(
                        "button_name" to StockOnboardingAnalytics.Button.CONTINUE.value,
                        "source" to StockOnboardingAnalytics.Source.STOCK_ONBOARDING_SCREEN_EMPLOYMENT_DETAILS.value,
                    ),
                )
            }
        }
    }
}
