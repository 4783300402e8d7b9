/*
 * Keeps the form state for the tax residency step, checks it on continue and saves it through the
 * on-boarding update use case. uiState starts from the step's saved details and is changed by the
 * field handlers. effects carries one-off events, each emitted in a new coroutine: opening the
 * picker, errors, going back and moving to the next step. onContinueClick sets loading and
 * validates, then either launches updateStep or emits the first validation error and clears
 * loading.
 */
package com.renterio.investments.onBoarding.ui.step.taxResidency

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.core.Either
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.domain.model.step.TaxResidencyStep
import com.renterio.investments.onBoarding.domain.model.step.TaxResidencyStepDetails
import com.renterio.nationalities.domain.model.Nationality
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import validation.StepValidator

class TaxResidencyViewModel(
    private val onBoardingId: String,
    val stepDetails: TaxResidencyStep,
    private val stepValidator: StepValidator,
    private val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * Seeded from the step's saved details, so the form opens with the earlier answers.
     */
    val uiState = MutableStateFlow(
        TaxResidencyState(
            taxResidencyCountries = stepDetails.options.taxResidencyCountries,
            selectedCountry = stepDetails.details.taxResidency,
            taxId = stepDetails.details.taxId,
            hasForeignStatus = stepDetails.details.notUsCitizen
        )
    )

    /**
     * Has no replay and no extra buffer, so an effect emitted while nothing collects is dropped,
     * and emit waits for active collectors.
     */
    val effects = MutableSharedFlow<TaxResidencyEffect>()

    fun updateEffect(selectedEffect: TaxResidencyEffect) {
        // Launching lets callers stay non-suspending; each call starts a separate coroutine.
        viewModelScope.launch {
            effects.emit(selectedEffect)
        }
    }

    fun onBackClick() {
        updateEffect(TaxResidencyEffect.Idle)
    }

    fun onTaxResidencyClick() {
        // Offers every residency country except the one already selected; for example, with "DE"
        // selected the picker lists all the others. The picker page is tracked only for STOCK
        // accounts.
        val nationalities = stepDetails.options.taxResidencyCountries
            .filter { it.alpha2Code != uiState.value.selectedCountry }
            .map { Nationality(it.name, it.alpha2Code, it.emoji) }
        updateEffect(TaxResidencyEffect.NationalityPicker(nationalities))
        if (stepDetails.accountType == OnBoardingAccountType.STOCK) {
            analyticsUseCase.trackProperties(
                StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
                listOf(StockOnboardingAnalytics.Page.TAX_RESIDENCY_PICKER),
                listOf(AnalyticsChannel.ITERABLE),
            )
        }
    }

    /** The switch declaring that the user is not a US citizen. */
    fun onForeignStatusChanged(checked: Boolean) {
        uiState.update { it.copy(hasForeignStatus = checked) }
    }

    fun onTaxIdChanged(newTaxId: String) {
        uiState.update {
            // Blank input, such as spaces only, is stored as null, so onContinueClick treats it as
            // missing.
            it.copy(taxId = if (newTaxId.isBlank()) null else newTaxId)
        }
    }

    fun onNationalityResult(isSelected: Boolean, nationality: Nationality?) {
        // A real pick replaces the country. A cancelled or empty result emits Idle only when no
        // country has been chosen yet, and otherwise leaves the state unchanged.
        if (isSelected && nationality != null) {
            uiState.update {
                it.copy(selectedCountry = nationality.code)
            }
        } else if (uiState.value.selectedCountry.isNullOrBlank()) {
            updateEffect(TaxResidencyEffect.Idle)
        }
    }

    fun onContinueClick() {
        // Loading is set before validation. It is cleared below on a validation failure, or inside
        // updateStep once the use case responds.
        uiState.update {
            it.copy(isLoading = true)
        }

        val state = uiState.value

        // Keeps the original step value and takes every answer from the current state.
        val step = TaxResidencyStep(
            details = TaxResidencyStepDetails(
                taxResidency = state.selectedCountry,
                notUsCitizen = state.hasForeignStatus,
                taxId = state.taxId
            ),
            step = stepDetails.step
        )

        // A tax id is only required when the selected country defines a title for it
        val current = uiState.value
        val selectedTaxResidency = current.taxResidencyCountries.firstOrNull { it.alpha2Code == current.selectedCountry }
        // With no selection, or a code missing from the list, the tax id is optional.
        val isTaxIdRequired = selectedTaxResidency?.taxIdTitle != null

        // Every rule that fails is collected, and the first one is shown. Example:
        // residency "US" with notUsCitizen false gives both Skipped (US tax residency) and Rejected.
        val errors = ArrayList<TaxResidencyEffect.TaxResidencyOption>()
        // The order of these checks decides which error is shown: Pending, then Skipped, then
        // Confirmed, then Rejected. For example, no country with notUsCitizen false yields Pending
        // and Rejected, and Pending is shown.
        if (step.details.taxResidency.isNullOrEmpty()) {
            errors.add(TaxResidencyEffect.TaxResidencyOption.Pending)
        }
        if (step.details.taxResidency == "US") {
            errors.add(TaxResidencyEffect.TaxResidencyOption.Skipped)
        }
        if (isTaxIdRequired && step.details.taxId.isNullOrBlank()) {
            errors.add(TaxResidencyEffect.TaxResidencyOption.Confirmed)
        }
        if (!step.details.notUsCitizen) {
            errors.add(TaxResidencyEffect.TaxResidencyOption.Rejected)
        }

        val result = if (errors.isEmpty()) Either.Right(step) else Either.Left(errors)
        result.onRight {
            updateStep(it)
        }
        result.onLeft { validationErrors ->
            updateEffect(validationErrors.firstOrNull() ?: TaxResidencyEffect.MessageError())
            uiState.update { it.copy(isLoading = false) }
        }

        // The continue tap is tracked for STOCK accounts whether or not validation passed.
        if (stepDetails.accountType == OnBoardingAccountType.STOCK) {
            analyticsUseCase.track(
                StockOnboardingAnalytics.Event.STOCK_ONBOARDING_TAP,
                mapOf(
                    "button_name" to StockOnboardingAnalytics.Button.CONTINUE.value,
                    "source" to StockOnboardingAnalytics.Source.STOCK_ONBOARDING_SCREEN_TAX_RESIDENCY.value,
                ),
            )
        }
    }

    /**
     * Runs in viewModelScope and stops when the ViewModel is cleared. The next step that the
     * backend returns is opened; a failure shows its message.
     */
    private fun updateStep(resultStep: TaxResidencyStep) {
        viewModelScope.launch {
            val param = UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(onBoardingId, resultStep)
            // The use case returns a flow, and every emitted result leads to navigation or an
            // error message, so several emissions would send several effects.
            updateOnBoardingStepUseCase.invoke(param)
                .collect { result ->
                    result.onRight {
                        updateEffect(TaxResidencyEffect.NavigateToNextStep(onBoardingId, it))
                    }
                    result.onLeft {
                        updateEffect(TaxResidencyEffect.MessageError(it.errorMessageOrNull))
                    }
                    result.andThen {
                        uiState.update {
                            it.copy(isLoading = false)
                        }
                    }
                }
        }
    }
}
