/*
 * Holds the entered code and an optional string resource id for assistive text, and the subtype
 * picks the look: Disabled turns off input and dims the digits.
 */
package com.renterio.ui.compose.textfield.otp

sealed class OtpTextFieldState(open val code: String, open val assistiveText: Int?) {
    data class Default(
        override val code: String,
        override val assistiveText: Int?,
    ) : OtpTextFieldState(code, assistiveText)

    /**
     * Makes assistiveText non-null, so an error state always shows its message.
     */
    data class Error(
        override val code: String,
        override val assistiveText: Int,
    ) : OtpTextFieldState(code, assistiveText)

    data class Disabled(
        override val code: String,
        override val assistiveText: Int?,
    ) : OtpTextFieldState(code, assistiveText)
}
