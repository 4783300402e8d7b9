/*
 * Submits a form's input map to the API and reconciles the result with the manager's shared data.
 * On success it saves the inputs for the screen and provider. On an invalid-parameters error it
 * builds replacement fields, tracks an analytics event and stores them as an override. When an
 * override is set and an earlier response exists, that earlier response is returned in place of
 * the failure, so the form stays on screen.
 */
package com.solnoza.payments.ui.screens.coordinator.state

import com.solnoza.payments.analytics.events.AnalyticsEvents
import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
import com.solnoza.payments.core.domain.payments.PaymentProvider
import com.solnoza.payments.core.domain.utils.Fail
import com.solnoza.payments.core.domain.utils.Ok
import com.solnoza.payments.core.domain.utils.Outcome
import com.solnoza.payments.core.logger.TLLogger
import com.solnoza.payments.ui.SolnoZaUI
import com.solnoza.payments.ui.screens.Screen

internal class SubmitAdditionalInputsCall(
    private val inputsMap: Map<String, String>,
    private val manager: PaymentProcessorManager,
    private val screen: Screen.Form?,
    private val selectedProvider: PaymentProvider?,
) {
    suspend fun invoke(): Outcome<AuthorizationFlowResponse, CoreError> {
        TLLogger.i("API -> submitAdditionalInputs keys: ${inputsMap.keys}", "MGR-API")
        // Clear overrides to not interfere with result
        manager.data.overrideCurrentFormFields = null
        val outcome =
            manager.api.submitForm(
                paymentContext = manager.paymentContext.intoDomain(),
                inputs = inputsMap,
            ).also { outcome ->
                when (outcome) {
                    is Ok -> {
                        // Inputs are saved only when both the screen and the provider are known;
                        // if either is null, the success is still returned but nothing is stored.
                        if (screen != null && selectedProvider != null) {
                            manager.storeAdditionalInputs(screen, inputsMap, selectedProvider)
                        }
                    }
                    else -> Unit
                }
            }

        when (outcome) {
            is Ok -> {
                // no-op
            }
            is Fail -> {
                // Only invalid-parameter errors are handled here; any other failure falls through
                // and is returned as the submitForm outcome.
                when (val error = outcome.error) {
                    is CoreError.HttpError.InvalidParameters -> {
                        // Without a screen no replacement fields can be built, so the override
                        // stays null and the failure is returned.
                        if (screen != null) {
                            val newFields =
                                manager.produceInputMapForScreenWithError(
                                    inputsMap,
                                    screen,
                                    error,
                                )
                            SolnoZaUI.analytics.track(
                                eventType =
                                    AnalyticsEvents.AdditionalInputsServerValidationError(
                                        additionalInputs =
                                            error.invalidParameters.keys
                                                .map {
                                                    // Server keys are reported without the "inputs."
                                                    // prefix, so inputs.iban becomes iban. Note that
                                                    // replace removes every occurrence, not only a
                                                    // leading one.
                                                    it.replace("inputs.", "")
                                                },
                                    ),
                            )
                            manager.data.overrideCurrentFormFields = newFields
                        }
                    }
                    else -> Unit
                }
            }
        }

        val currentAuthorizationFlowResponseOutcome = manager.data.authorizationFlowResponseOutcome
        // If no earlier response is stored, the failure outcome is returned even when an override
        // was set.
        return if (manager.data.overrideCurrentFormFields != null && currentAuthorizationFlowResponseOutcome != null) {
            // Form fields were overridden: return the current auth flow response
            currentAuthorizationFlowResponseOutcome
        } else {
            // Otherwise the result of submitForm is returned
            outcome
        }
    }
}
