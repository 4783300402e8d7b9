/*
 * Handles the results of phone input requests, with one role per kind. Kind 0 forwards a failure
 * to onCountriesFailed. Kind 1 receives an Either and hands its sides to new handlers: kind 2 for
 * the user details and the last kind for the failure. Success emits a code-sent event carrying the
 * number, the plus-prefixed country code, the current time and the flow feature. A failure is
 * first reported to analytics, and then it either marks the number invalid in state or triggers
 * resendCode.
 */
package com.renterio.compliance.ui.phoneVerification

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.user.domain.model.UserDetails
import com.renterio.user.domain.usecases.PhoneVerificationError
import app.resources2.StringResourceIds

// One class for several phone input callbacks; kind selects which one this instance is.
class PhoneVerificationResultHandler(
    private val viewModel: PhoneInputViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    public override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> `PhoneInputViewModel$getCountries$1`.onCountriesFailed(this.viewModel, value as Failure)
            1 -> {
                val result = value as Either<Failure, UserDetails>
                // Both sides are registered: kind 2 takes the UserDetails and kind 3 takes the
                // Failure.
                result.onRight(PhoneVerificationResultHandler(this.viewModel, 2))
                result.onLeft(PhoneVerificationResultHandler(this.viewModel, 3))
            }
            2 -> {
                val details = value as UserDetails
                val events = this.viewModel.events
                val phone: String = details.mobilePhoneNumber?.number ?: ""
                // With no phone on the details, phone becomes an empty string and code becomes
                // just "+". A countryCode of 49 gives "+49".
                val code: String = "+${details.mobilePhoneNumber?.countryCode ?: ""}"
                events.k(
                    PhoneVerificationEvent.VerificationEvent.CodeSentEvent(phone, code, System.currentTimeMillis(), this.viewModel.feature)
                )
            }
            else -> {
                val failure: Failure = value as Failure
                // A failure without a message is reported with the fixed fallback reason.
                // PhoneVerificationAnalytics sends it only in the CRYPTO flow.
                this.viewModel.analytics.trackFailure(failure.failureMessage ?: "request_phone_verification_code_failed")
                if (failure is Failure.Error) {
                    val error: PhoneVerificationError = PhoneVerificationError.fromFailure(failure)
                    // Only INVALID_NUMBER stops here: it ends loading, reopens input and shows the
                    // invalid number message. Every other error, and any failure that is not
                    // Failure.Error, goes on to resendCode.
                    when (error) {
                        PhoneVerificationError.INVALID_NUMBER -> {
                            val state = this.viewModel.state
                            state.k(
                                state.value?.copy(isLoading = false, isInputEnabled = true, errorMessageRes = StringResourceIds.phoneVerification_invalidPhoneNumber)
                            )
                        }
                        else -> this.viewModel.resendCode()
                    }
                } else this.viewModel.resendCode()
            }
        }
    }
}
