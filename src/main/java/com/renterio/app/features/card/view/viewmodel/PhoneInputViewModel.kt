/*
 * Drives a phone-number entry screen. Input is checked locally for blank or bad format before any
 * request is made, and only then does a verification-code request run in viewModelScope. Lasting
 * screen status goes through phoneInputState, while one-shot actions such as navigation, help and
 * the generic error go through effect. A success navigates to verification with the returned
 * number and a "+"-prefixed country code. A failure keeps an inline state only for an
 * invalid-number error; every other failure resets to Normal and shows a generic error.
 */
package com.renterio.app.features.card.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.card.view.models.PhoneInputView
import com.renterio.app.features.user.models.PhoneNumber
import com.renterio.app.features.user.usecase.PhoneVerificationError
import com.renterio.app.features.user.usecase.RequestPhoneVerificationCodeUseCase
import com.renterio.app.utils.isPhoneValid
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.getCurrentTimemillis

private const val UK_PHONE_PREFIX = "+44"

class PhoneInputViewModel(private val requestPhoneVerificationUseCase: RequestPhoneVerificationCodeUseCase) :
    ViewModel() {
    val phoneInputState = MutableLiveData<PhoneInputView.State>()
    val effect = SingleLiveEvent<PhoneInputView.ViewEffect>()

    fun onPhoneNumberChanged() {
        // Writes only when the state differs, so typing while already Normal does not notify
        // observers again on every keystroke.
        if (phoneInputState.value != PhoneInputView.State.Normal) {
            phoneInputState.value = PhoneInputView.State.Normal
        }
    }

    fun onSendCodeClicked(
        phoneNumber: String,
        countryCode: String = UK_PHONE_PREFIX
    ) {
        // Blank input is reported before format, and neither case reaches the network.
        if (phoneNumber.isBlank()) {
            phoneInputState.value = PhoneInputView.State.EmptyPhone
            return
        }

        if (!phoneNumber.isPhoneValid()) {
            phoneInputState.value = PhoneInputView.State.InvalidNumber
            return
        }

        phoneInputState.value = PhoneInputView.State.Loading

        // The country code is sent without its plus sign, so "+44" becomes "44"; the success path
        // adds the "+" back.
        val phoneParams = RequestPhoneVerificationCodeUseCase.Params(
            PhoneNumber(
                number = phoneNumber,
                countryCode = countryCode.removePrefix("+")
            )
        )

        requestPhoneVerificationUseCase(phoneParams, viewModelScope) { either ->
            either.onSuccess { phoneDetails ->
                effect.value = PhoneInputView.ViewEffect.NavigateTo.Verification(
                    mobile = phoneDetails.phoneNumber?.number.orEmpty(),
                    code = "+" + phoneDetails.phoneNumber?.countryCode.orEmpty(),
                    timestamp = getCurrentTimemillis()
                )
            }
            either.onFailure { handleFailure(it) }
        }
    }

    internal fun handleFailure(
        failure: Failure
    ) {
        // Only a Failure.Error is checked for a code; any other failure type gets null and takes
        // the generic path.
        val responseCode =
            if (failure is Failure.Error) PhoneVerificationError.checkFailureCode(failure)
            else null

        when (responseCode) {
            null -> postNormalStateAndError()
            else -> handleVerificationError(responseCode)
        }
    }

    private fun handleVerificationError(verificationError: PhoneVerificationError) {
        when (verificationError) {
            PhoneVerificationError.INVALID_NUMBER -> {
                phoneInputState.value = PhoneInputView.State.InvalidNumber
            }
            else -> postNormalStateAndError()
        }
    }

    private fun postNormalStateAndError() {
        phoneInputState.value = PhoneInputView.State.Normal
        effect.value = PhoneInputView.ViewEffect.ShowGenericError
    }

    fun onHelpClicked() {
        effect.value = PhoneInputView.ViewEffect.ShowHelp
    }

    fun onBackPressed() {
        effect.value = PhoneInputView.ViewEffect.NavigateTo.Back
    }

    fun initialize() = Unit
}
