/*
 * Drives the phone code verification screen: it checks a six-digit code locally, submits it
 * through a use case and maps the result to a State held in phoneInputState or to one-off Effects
 * sent through effect. Resend requests go through a second use case and are gated by a one-minute
 * countdown worked out from codeRequestTimestamp, which is reset after each successful resend.
 * Every state change copies the current State, so no update happens while phoneInputState holds
 * null.
 */
package com.renterio.app.features.card.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.R
import com.renterio.app.features.card.view.models.PhoneVerificationView.Effect
import com.renterio.app.features.card.view.models.PhoneVerificationView.ResendState
import com.renterio.app.features.card.view.models.PhoneVerificationView.State
import com.renterio.app.features.user.models.PhoneNumber
import com.renterio.app.features.user.usecase.PhoneVerificationError
import com.renterio.app.features.user.usecase.RequestPhoneVerificationCodeUseCase
import com.renterio.app.features.user.usecase.SubmitPhoneVerificationCodeUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.getCurrentTimemillis

class PhoneVerificationViewModel(
    private val submitPhoneVerificationCodeUseCase: SubmitPhoneVerificationCodeUseCase,
    private val requestPhoneVerificationCodeUseCase: RequestPhoneVerificationCodeUseCase,
    private val phoneNumber: String,
    private val countryCode: String,
    private var codeRequestTimestamp: Long
) : ViewModel() {

    /**
     * The first resendState comes from the constructor timestamp, so a screen opened 20 s after a
     * request starts with a 40 s countdown.
     */
    val phoneInputState = MutableLiveData(
        State(
            phoneNumber = phoneNumber,
            countryCode = countryCode,
            resendState = getResendState(codeRequestTimestamp),
            errorEnabled = false,
            errorMessage = null,
            inputEnabled = true
        )
    )
    val effect = SingleLiveEvent<Effect>()

    fun onConfirmClicked(verificationCode: String) {
        // Bad codes are rejected before any request is made; only the error fields change here.
        if (isCodeInvalid(verificationCode)) {
            phoneInputState.value = phoneInputState.value?.copy(
                errorEnabled = true,
                errorMessage = R.string.card_verificationEmptyCode
            )
            return
        }
        // Input stays disabled while the request runs; the failure handlers turn it back on.
        phoneInputState.value = phoneInputState.value?.copy(
            loading = true,
            inputEnabled = false
        )
        val params = SubmitPhoneVerificationCodeUseCase.Params(
            phoneNumber = PhoneNumber(
                number = phoneNumber,
                dialCode = countryCode.removePrefix("+")
            ),
            verificationCode = verificationCode
        )
        // The success value is destructured and its first component is passed as the id for the
        // next screen; loading and disabled input are left as they are on success.
        submitPhoneVerificationCodeUseCase.invoke(params, viewModelScope) { it ->
            it.onSuccess { (id) ->
                effect.value = Effect.NavigateTo.NameOnCard(id)
            }
            it.onFailure {
                handleVerificationFailure(it)
            }
        }
    }

    /**
     * Needs exactly six characters that parse as an Int, so "012345" passes while "12345" and
     * "12a456" fail; a signed value such as "-12345" also parses.
     */
    private fun isCodeInvalid(verificationCode: String) =
        verificationCode.length != 6 || verificationCode.toIntOrNull() == null

    internal fun handleVerificationFailure(failure: Failure) {
        // Only Failure.Error is classified by error code; any other failure shows the generic
        // error with resend disabled.
        if (failure is Failure.Error) {
            val errorCode = PhoneVerificationError.checkFailureCode(failure)
            handleVerificationErrorCode(errorCode)
        } else {
            showGenericError(isResendEnabled = false)
        }
    }

    private fun handleVerificationErrorCode(errorCode: PhoneVerificationError) {
        when (errorCode) {
            PhoneVerificationError.VERIFICATION_FAILED -> {
                // Wrong verification code
                phoneInputState.value = phoneInputState.value?.copy(
                    loading = false,
                    errorEnabled = true,
                    errorMessage = R.string.card_verificationError,
                    inputEnabled = true
                )
            }
            // Clears the inline error and re-enables input before sending the user to a chat with
            // the phone details.
            PhoneVerificationError.EXHAUSTED_ATTEMPTS -> {
                // Too many failed attempts, user needs to contact support
                phoneInputState.value = phoneInputState.value?.copy(
                    errorEnabled = false,
                    errorMessage = null,
                    loading = false,
                    inputEnabled = true
                )
                effect.value = Effect.NavigateTo.ChatToAHuman(phoneNumber, countryCode)
            }
            else -> {
                // Generic error that we don't know how to handle
                showGenericError(isResendEnabled = false)
            }
        }
    }

    /**
     * Called by the view when the countdown started from ResendState.CountDown runs out.
     */
    fun onCountDownFinished() {
        phoneInputState.value = phoneInputState.value?.copy(
            resendState = ResendState.Enabled
        )
    }

    /**
     * Resend and input are both disabled until the callback runs, which blocks duplicate requests;
     * after a failure, resend is enabled again so the user can retry.
     */
    fun onResendClicked() {
        phoneInputState.value = phoneInputState.value?.copy(
            resendState = ResendState.Disabled,
            inputEnabled = false
        )
        val params = RequestPhoneVerificationCodeUseCase.Params(
            PhoneNumber(
                number = phoneNumber,
                dialCode = countryCode.removePrefix("+")
            )
        )
        requestPhoneVerificationCodeUseCase.invoke(params, viewModelScope) {
            it.onSuccess {
                handleCodeResendSuccess()
            }
            it.onFailure {
                showGenericError(isResendEnabled = true)
            }
        }
    }

    internal fun handleCodeResendSuccess() {
        // Restarts the one-minute window from now, so the new resend state is a countdown of about
        // 60 000 ms.
        codeRequestTimestamp = getCurrentTimemillis()
        phoneInputState.value = phoneInputState.value?.copy(
            resendState = getResendState(codeRequestTimestamp),
            errorEnabled = false,
            errorMessage = null,
            loading = false,
            inputEnabled = true
        )
        // Tells the view to empty the code field so the old code is not resubmitted.
        effect.value = Effect.ClearInput
    }

    // A new code may be requested one minute after the last request
    private fun getResendState(codeRequestTimestamp: Long): ResendState {
        // For example, a request at 1 000 000 with now at 1 045 000 leaves 15 000 ms; from 1 060
        // 000 on, the result is zero or less and resend is enabled.
        val remainingTimeMillis = codeRequestTimestamp + 60_000L - getCurrentTimemillis()
        return when {
            remainingTimeMillis > 0 -> {
                ResendState.CountDown(millisInFuture = remainingTimeMillis)
            }
            else -> ResendState.Enabled
        }
    }

    /**
     * Problems without a specific message are shown through the effect rather than as inline error
     * text, so the error fields are cleared.
     */
    internal fun showGenericError(isResendEnabled: Boolean) {
        phoneInputState.value = phoneInputState.value?.copy(
            resendState = if (isResendEnabled) ResendState.Enabled else ResendState.Disabled,
            errorEnabled = false,
            errorMessage = null,
            loading = false,
            inputEnabled = true
        )
        effect.value = Effect.ShowGenericErrorMessage
    }

    fun onInputCodeChanged() {
        // The first keystroke after an error hides it; the check avoids pushing a new state on
        // every keystroke.
        if (phoneInputState.value?.errorEnabled == true) {
            phoneInputState.value = phoneInputState.value?.copy(
                errorEnabled = false,
                errorMessage = null
            )
        }
    }

    fun onHelpClicked() {
        effect.value = Effect.ShowHelp
    }

    fun onBackPressed() {
        effect.value = Effect.NavigateTo.Back
    }
}
