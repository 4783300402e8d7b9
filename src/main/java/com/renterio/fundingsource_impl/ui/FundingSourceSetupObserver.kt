/*
 * Turns the Either result of a funding source update into one-shot UI effects on the owning view
 * model. A Right emits an all-done event built from the consented institution and may track
 * registration completion. A Failure.Error Left is mapped through UpdateFundingSourceErrorCode to
 * a string resource and emitted as an error event, while any other Left emits a dismiss event.
 * Every effect is emitted into the owner's _effects flow within the owner's viewModelScope, so it
 * reaches whatever is collecting that view model's effectsFlow.
 */
package com.renterio.fundingsource_impl.ui

import androidx.lifecycle.viewModelScope
import app.resources2.StringResourceIds
import com.renterio.analytics.events.OnboardingEvents
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope

// Reacts to the outcome of a funding source update
internal class FundingSourceSetupObserver(
    private val owner: FundingSourceSetupViewModel,
) : kotlin.jvm.functions.Function1<Either<Failure, Any>, Unit> {
    override fun invoke(useCase: Either<Failure, Any>) {
        val onRight = { _: Any ->
            emitInScope(
                owner._effects,
                owner.viewModelScope,
                SetupEvent.DoneEvent.AllDoneEvent(
                    owner.consentedInstitution.institutionName,
                    owner.consentedInstitution.institutionLogo,
                    owner.consentedInstitution.defaultConsentDuration,
                ),
            )
            if (!owner.registrationCompleteFlag) {
                // registrationCompleteFlag is read lazily from shared preferences on first access,
                // so this event is tracked only while that stored flag reads false.
                owner.analyticsUseCase.track(OnboardingEvents.COMPLETED_REGISTRATION)
            }
        }
        val onLeft = { failure: Failure ->
            when (failure) {
                is Failure.Error -> {
                    // A code with no matching entry falls back to UNKNOWN, so an unrecognised code
                    // still shows the generic error message instead of failing.
                    val uiError = when (UpdateFundingSourceErrorCode.entries.firstOrNull { it.value == failure.code }
                        ?: UpdateFundingSourceErrorCode.UNKNOWN) {
                        UpdateFundingSourceErrorCode.CURRENCY ->
                            StringResourceIds.fundingSourceSetup_errorCurrencyNotSupported
                        UpdateFundingSourceErrorCode.FUNDING_SOURCE_EXISTS ->
                            StringResourceIds.fundingSourceSetup_errorFundingSourceExists
                        UpdateFundingSourceErrorCode.EXTERNAL_ACCOUNT_HOLDER_NAME_MISMATCH ->
                            StringResourceIds.fundingSourceSetup_errorAccountHolderNameMismatch
                        UpdateFundingSourceErrorCode.UNKNOWN ->
                            StringResourceIds.fundingSourceSetup_errorGeneric
                    }
                    emitInScope(
                        owner._effects,
                        owner.viewModelScope,
                        SetupEvent.ErrorEvent(
                            errorType = uiError,
                        ),
                    )
                }

                else -> {
                    // Failures other than Failure.Error skip the message mapping and only ask the
                    // screen to dismiss.
                    emitInScope(
                        owner._effects,
                        owner.viewModelScope,
                        SetupEvent.DismissEvent,
                    )
                }
            }
        }
        // Assigns to the owner's lateinit selectedName; a value that is not a String makes the
        // cast throw ClassCastException.
        val bindSelectedName = { value: Any? -> owner.selectedName = value as String }
        useCase.onRight(onRight)
        useCase.onLeft(onLeft)
        useCase.andThen(bindSelectedName)
    }
}
