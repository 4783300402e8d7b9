/*
 * Passes edited text to the callback only if it is all digits and at most maxLength long; any
 * other edit is dropped.
 */
package com.renterio.ui.compose.textfield.otp

import android.text.TextUtils
import androidx.compose.ui.text.input.TextFieldValue

internal class OtpTextChangeFilter(
    val maxLength: Int,
    val onOtpTextChange: (String) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(newTextField: TextFieldValue) {
        // Empty text passes isDigitsOnly, so clearing the field still reaches the callback.
        if (newTextField.text.length <= maxLength &&
            TextUtils.isDigitsOnly(newTextField.text)
        ) {
            onOtpTextChange(newTextField.text)
        }
    }
}
