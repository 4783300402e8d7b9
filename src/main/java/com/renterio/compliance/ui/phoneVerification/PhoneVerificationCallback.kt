/*
 * Routes the results of the phone verification code request and submit calls into
 * PhoneVerificationViewModel state and one-shot events. Each step gets its own function object.
 * Kind 0 or 1 unpacks an Either and passes its Right or Left value to a new instance with the
 * matching handler kind. That handler then writes the view model's state, events,
 * lastRequestTimeMs and tracker. The view model passes kind 1 to its submit call, and every state
 * write goes through state.value?.copy or run, so a null state stays null.
 */
package com.renterio.compliance.ui.phoneVerification

import app.resources2.StringResourceIds2
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.user.domain.model.UserDetails
import com.renterio.user.domain.usecases.PhoneVerificationError

class PhoneVerificationCallback(
    val viewModel: PhoneVerificationViewModel, val kind: Int,
) : (Any) -> Unit {
    // kind selects the handler: 0/1 dispatch request/submit results, 2-5 handle their success and failure
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // The cast checks only that the value is an Either; the type arguments are not
                // verified at runtime.
                val p1 = p1 as Either<Failure, UserDetails>
                p1.onRight(PhoneVerificationCallback(viewModel, 2))
                p1.onLeft(PhoneVerificationCallback(viewModel, 3))
            }
            1 -> {
                val p1 = p1 as Either<Failure, UserDetails>
                p1.onRight(PhoneVerificationCallback(viewModel, 4))
                p1.onLeft(PhoneVerificationCallback(viewModel, 5))
            }
            2 -> {
                val p1 = p1 as UserDetails
                // Recording the request time first makes the countdown below start at about 60000
                // ms, so the resend control shows CountDown rather than ResendEnabled.
                viewModel.lastRequestTimeMs = System.currentTimeMillis()
                viewModel.state.value = viewModel.state.value?.run {
                    val countTimeDownMs =
                        viewModel.lastRequestTimeMs + 60000L - System.currentTimeMillis()
                    copy(
                        resendState = when {
                            countTimeDownMs > 0 -> ResendState.CountDown(countDownTimeMs = countTimeDownMs)
                            else -> ResendState.ResendEnabled
                        },
                        errorEnabled = false,
                        errorMessage = null,
                        isLoadingEnabled = false,
                        isInputEnabled = true
                    )
                }
                viewModel.events.value = VerificationState.Idle
            }
            3 -> {
                val p1 = p1 as Failure
                // Falls back to a fixed reason when the failure carries no message.
                viewModel.tracker.trackError(p1.failureMessage ?: "request_phone_verification_code_failed")
                // A failed request makes resend available again so the user can retry at once;
                // updateResendState also emits Verified.
                viewModel.updateResendState(true)
            }
            4 -> {
                val p1 = p1 as UserDetails
                // A successful submit only emits ChatClosed; the state, including the loading flag
                // set by submitCode, is not touched here.
                viewModel.events.value = VerificationState.ChatHandoff.ChatClosed
            }
            else -> {
                // Reached for kind 5 and for any other kind not matched above.
                val p1 = p1 as Failure
                viewModel.tracker.trackError(p1.failureMessage ?: "submit_phone_verification_code_failed")
                when (p1) {
                    is Failure.Error -> when (PhoneVerificationError.fromFailure(p1)) {
                        PhoneVerificationError.VERIFICATION_FAILED -> {
                            viewModel.state.value = viewModel.state.value?.copy(
                                errorEnabled = true,
                                errorMessage = StringResourceIds2.card_verificationError,
                                isLoadingEnabled = false,
                                isInputEnabled = true
                            )
                        }
                        // Exhausted attempts clear the error and hand off to a human chat using
                        // the view model's stored phone number and country code.
                        PhoneVerificationError.EXHAUSTED_ATTEMPTS -> {
                            viewModel.state.value = viewModel.state.value?.copy(
                                errorEnabled = false,
                                errorMessage = null,
                                isLoadingEnabled = false,
                                isInputEnabled = true
                            )
                            viewModel.events.value = VerificationState.ChatHandoff.ChatToAHuman(
                                phoneNumber = viewModel.phoneNumber,
                                countryCode = viewModel.countryCode
                            )
                        }
                        else -> {
                            // Any other mapped error disables resend and, through
                            // updateResendState, emits Verified.
                            viewModel.updateResendState(false)
                        }
                    }
                    else -> {
                        viewModel.updateResendState(false)
                    }
                }
            }
        }
    }
}
