/*
 * Holds the data a phone verification view uses: an immutable state snapshot, the resend control's
 * variants, and one-off effects that are separate from the persistent state.
 */
package com.renterio.app.features.card.view.models

import androidx.annotation.StringRes
import com.renterio.app.R

object PhoneVerificationView {

    data class State(
        val phoneNumber: String,
        val countryCode: String,
        val resendState: ResendState,
        val errorEnabled: Boolean,
        @StringRes val errorMessage: Int?,
        val isLoadingEnabled: Boolean = false,
        val isInputEnabled: Boolean
    )

    /**
     * Each subtype fixes both the label resource and clickability, so the two cannot disagree;
     * only Enabled permits resending.
     */
    sealed class ResendState(@StringRes val resendText: Int, val resendEnabled: Boolean) {
        /**
         * Disabled with a countdown label; the remaining time defaults to zero.
         */
        data class CountDown(val countDownTimeMs: Long = 0) : ResendState(R.string.card_verificationCountDown, false)
        object Enabled : ResendState(R.string.card_verificationResendCode, true)
        object Disabled : ResendState(R.string.card_verificationResendCode, false)
    }

    sealed class Effect {
        sealed class NavigateTo : Effect() {
            data class NameOnCard(val userId: String) : NavigateTo()
            /**
             * Carries the entered number and country code onward.
             */
            data class ChatToAHuman(val phoneNumber: String, val countryCode: String) : NavigateTo()
            object Back : NavigateTo()
        }

        object ShowHelp : Effect()
        object ShowGenericErrorMessage : Effect()
        object ClearInput : Effect()
    }
}
