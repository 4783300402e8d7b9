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
import validation.ValidateOnboardingStep

class TaxResidencyViewModel(
    private val onBoardingId: String,
    private val stepDetails: TaxResidencyStep,
    private val stepValidator: ValidateOnboardingStep,
    private val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * Starts from the saved step details, so returning to this step shows the earlier answers.
     * hasForeignStatus is seeded from notUsCitizen.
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
     * Has no replay, so effects emitted while nothing collects are lost. emit can suspend, which
     * is why updateEffect launches it in viewModelScope.
     */
    val effects = MutableSharedFlow<TaxResidencyEffect>()

    fun updateEffect(selectedEffect: TaxResidencyEffect) {
        viewModelScope.launch {
            effects.emit(selectedEffect)
        }
    }

    fun onBackClick() {
        updateEffect(TaxResidencyEffect.NavigateBack)
    }

    fun onTaxResidencyClick() {
        // Leaves the current selection out of the picker list.
        val nationalities = stepDetails.options.taxResidencyCountries
            .filter { it.alpha2Code != uiState.value.selectedCountry }
            .map { Nationality(it.name, it.alpha2Code, it.emoji) }
        updateEffect(TaxResidencyEffect.OpenNationalityPicker(nationalities))
        if (stepDetails.accountType == OnBoardingAccountType.STOCK) {
            analyticsUseCase.trackScreenEvent(
                StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
                listOf(StockOnboardingAnalytics.Page.TAX_RESIDENCY_PICKER),
                listOf(AnalyticsChannel.ITERABLE),
            )
        }
    }

    fun onTaxIdChanged(newTaxId: String) {
        uiState.update {
            // Blank input is stored as null, so the tax id check treats whitespace-only text as
            // missing.
            it.copy(taxId = if (newTaxId.isBlank()) null else newTaxId)
        }
    }

    /**
     * If the picker returns no country, the step is left only when none was ever selected. An
     * earlier choice is kept.
     */
    fun onNationalityResult(isSelected: Boolean, nationality: Nationality?) {
        if (isSelected && nationality != null) {
            uiState.update {
                it.copy(selectedCountry = nationality.code)
            }
        } else if (uiState.value.selectedCountry.isNullOrBlank()) {
            updateEffect(TaxResidencyEffect.NavigateBack)
        }
    }

    fun onContinueClick() {
        uiState.update {
            it.copy(isLoading = true)
        }

        val state = uiState.value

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
        // If the selected code is not in the list, this is null, and then no tax id is required.
        val selectedTaxResidency = current.taxResidencyCountries.firstOrNull { it.alpha2Code == current.selectedCountry }
        val isTaxIdRequired = selectedTaxResidency?.taxIdTitle != null

        // Every rule that fails is collected, so one Error effect reports all of them. Example:
        // residency "US" with notUsCitizen false gives both UsTaxResidency and UsCitizen.
        val errors = ArrayList<TaxResidencyEffect.ValidationError>()
        if (step.details.taxResidency.isNullOrEmpty()) {
            errors.add(TaxResidencyEffect.ValidationError.MissingTaxResidency)
        }
        // Exact, case-sensitive match on the alpha-2 code.
        if (step.details.taxResidency == "US") {
            errors.add(TaxResidencyEffect.ValidationError.UsTaxResidency)
        }
        if (isTaxIdRequired && step.details.taxId.isNullOrBlank()) {
            errors.add(TaxResidencyEffect.ValidationError.MissingTaxId)
        }
        // The step can only pass when the user has confirmed notUsCitizen.
        if (!step.details.notUsCitizen) {
            errors.add(TaxResidencyEffect.ValidationError.UsCitizen)
        }

        val result = if (errors.isEmpty()) Either.Right(step) else Either.Left(errors)
        result.onRight {
            updateStep(it)
        }
        result.onLeft { validationErrors ->
            updateEffect(TaxResidencyEffect.Error(validationErrors))
        }

        // The tap is tracked for stock accounts whether or not validation passed.
        if (stepDetails.accountType == OnBoardingAccountType.STOCK) {
            analyticsUseCase.trackEvent(
                StockOnboardingAnalytics.Event.STOCK_ONBOARDING_TAP,
                mapOf(
                    "button_name" to StockOnboardingAnalytics.Button.CONTINUE.value,
                    "source" to StockOnboardingAnalytics.Source.STOCK_ONBOARDING_SCREEN_TAX_RESIDENCY.value,
                ),
            )
        }
    }

    /**
     * Runs in viewModelScope and stops when the ViewModel is cleared. Every emitted result,
     * success or failure, resets the effect to Idle.
     */
    private fun updateStep(resultStep: TaxResidencyStep) {
        viewModelScope.launch {
            val param = UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(onBoardingId, resultStep)
            updateOnBoardingStepUseCase.invoke(param)
                .collect { result ->
                    result.onRight {
                        updateEffect(TaxResidencyEffect.Idle)
                    }
                    result.onLeft {
                        updateEffect(TaxResidencyEffect.Idle)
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
