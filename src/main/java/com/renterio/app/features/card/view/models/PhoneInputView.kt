/*
 * Lists the phone entry screen's display states and the effects it emits, such as going back or on
 * to verification.
 */
package com.renterio.app.features.card.view.models

object PhoneInputView {
    sealed class State {
        object EmptyPhone : State()
        object InvalidNumber : State()
        object Loading : State()
        object Normal : State()
    }

    sealed class ViewEffect {
        object ShowHelp : ViewEffect()
        sealed class NavigateTo : ViewEffect() {
            object Back : NavigateTo()
            /**
             * Carries the number, its country code and when the code was requested.
             */
            data class Verification(val phoneNumber: String, val countryCode: String, val codeRequestTimestamp: Long) : NavigateTo()
        }
        object ShowGenericError : ViewEffect()
    }
}
