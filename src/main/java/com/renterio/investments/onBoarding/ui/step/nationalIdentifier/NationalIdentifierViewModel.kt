/*
 * Drives the national identifier onboarding step: the screen feeds typed text and the picked
 * expiry date into a state flow, then a continue click validates a snapshot of that state. A valid
 * step, or an invalid one when the analyzer allows a generated identifier, goes through the update
 * use case. Its results become navigation or error events on the events flow. Loading stays true
 * until a failure path clears it, and every click is tracked for analytics.
 */
package com.renterio.investments.onBoarding.ui.step.nationalIdentifier

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStepDetails
import com.renterio.investments.onBoarding.domain.model.step.analyzer.NationalIdentifierStepAnalyzer
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.utilities.datetime.DateFormat
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import validation.NationalIdentifierStepValidator

class NationalIdentifierViewModel(
    val onBoardingId: String,
    stepDetails: NationalIdentifierStep,
    val stepAnalyzer : NationalIdentifierStepAnalyzer,
    val stepValidator: NationalIdentifierStepValidator,
    val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts from the first offered identifier; an empty identifiers list throws
     * NoSuchElementException when the view model is built.
     */
    val state: MutableStateFlow<State> = MutableStateFlow(State(
        identifier = stepDetails.options.identifiers.first(),
        canConcat = stepDetails.details.canConcat
    ))

    /**
     * Created with no replay, so events emitted while nothing collects are not delivered to later
     * collectors.
     */
    val events = MutableSharedFlow<NationalIdentifierEvent>()

    fun sendEvent(event: NationalIdentifierEvent) {
        events.emitInScope(viewModelScope, event)
    }

    private fun updateStep(step: NationalIdentifierStep) {
        viewModelScope.launch {
            // Every emitted result is handled. A success navigates with the step the use case
            // returns and leaves isLoading set. A failure clears loading and shows the error
            // message, which may be null.
            updateOnBoardingStepUseCase(UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(onBoardingId, step)).collect { result ->
            result.onRight {
                sendEvent(NationalIdentifierEvent.NavigateToNextStep(onBoardingId, it))
            }
            result.onLeft {
                state.update { state -> state.copy(isLoading = false) }
                sendEvent(NationalIdentifierEvent.MessageError(it.errorMessageOrNull))
            }
            }
        }
    }

    /** The identifier as the user types it. */
    fun updateNationalIdentifier(value: String) {
        state.update { it.copy(identifier = it.identifier.copy(value = value)) }
    }

    /** The expiry date picked ([month] from 1), as the step sends it (yyyy-MM-dd). */
    fun updateExpirationDate(year: Int, month: Int, dayOfMonth: Int) {
        // Zero-padded to four, two and two digits, so year 7, month 3, day 9 becomes 0007-03-09.
        val date = "%04d-%02d-%02d".format(year, month, dayOfMonth)
        state.update { it.copy(identifier = it.identifier.copy(expirationDate = date)) }
    }

    fun onContinueClicked() {
        // Loading is set before validation; only the failure paths clear it.
        state.update {
            it.copy(isLoading = true)
        }
        // Validation reads the state once, so edits made after the click do not change the step
        // being sent.
        val stepDetails = state.value.run {
            NationalIdentifierStepDetails(
                identifier,
                canConcat
            )
        }
        val resultStep = NationalIdentifierStep(
            details = stepDetails
        )

        // The identifier must have a value; an expiring identifier also needs an expiration date that has not passed
        val errors = ArrayList<NationalIdentifierEvent.ValidationError>()
        val details = resultStep.details
        // Errors are collected in order, missing identifier first, and only the first one reaches
        // the screen.
        if (details.identifier?.value.isNullOrBlank()) {
            errors.add(NationalIdentifierEvent.ValidationError.MissingIdentifier)
        }
        if (details.identifier?.canExpire == true) {
            if (!details.identifier.expirationDate.isNullOrBlank()) {
                val expirationMillis = DateFormat.ISO8601_SIMPLE.getMillis(details.identifier.expirationDate ?: "")
                // Any instant after the parsed expiry counts as expired; equal millis still pass.
                if (System.currentTimeMillis() - expirationMillis > 0L) {
                    errors.add(NationalIdentifierEvent.ValidationError.ExpiredIdentifier)
                }
            } else {
                errors.add(NationalIdentifierEvent.ValidationError.MissingExpirationDate)
            }
        }
        val validationResult: Either<List<NationalIdentifierEvent.ValidationError>, NationalIdentifierStep> =
            if (errors.isEmpty()) {
                Either.Right(resultStep)
            } else {
                Either.Left(errors)
            }

        validationResult.onRight {
            updateStep(it)
        }
        validationResult.onLeft { validationErrors ->
            if (stepAnalyzer.canUseGeneratedIdentifier()) {
                updateStep(resultStep)
            } else {
                sendEvent(validationErrors.firstOrNull() ?: NationalIdentifierEvent.MessageError())
            }
            // updateStep only launches a coroutine, so this clears loading without waiting for the
            // submitted request.
            state.update {
                it.copy(isLoading = false)
            }
        }

        // Tracked on every click, whether validation passes or fails.
        analyticsUseCase.track(
            StockOnboardingAnalytics.Event.STOCK_ONBOARDING_TAP,
            mapOf(
                "button_name" to StockOnboardingAnalytics.Button.CONTINUE.value,
                "source" to StockOnboardingAnalytics.Source.STOCK_ONBOARDING_SCREEN_NATIONAL_IDENTIFIER.value,
            )
        )
    }
}
