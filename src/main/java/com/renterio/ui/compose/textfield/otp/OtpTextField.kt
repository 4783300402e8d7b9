package com.renterio.ui.compose.textfield.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.textfield.AssistiveText
import theme.disabledTextColor

/**
 * Hosts the real text field without drawing it, so only the digit boxes are visible.
 */
@Composable
private fun OtpFieldContainer(
    content: @Composable () -> Unit,
) {
    // The field's text is never drawn, so selection handles and highlight are made transparent to
    // stay hidden as well.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = Color.Transparent,
        ),
    ) {
        // An empty draw block skips drawing the field's text and cursor. The field still takes
        // part in layout and keeps receiving focus and keyboard input.
        Box(modifier = Modifier.drawWithContent { }) {
            content()
        }
    }
}

@Composable
private fun OtpInputField(
    otpTextFieldState: OtpTextFieldState,
    onOtpTextChange: (String) -> Unit,
    otpCount: Int,
) {
    // The cursor is pinned to the end on every recomposition, so typing and deleting always act on
    // the last digit, matching boxes filled left to right.
    val codeLength = otpTextFieldState.code.length
    BasicTextField(
        value = TextFieldValue(
            text = otpTextFieldState.code,
            selection = TextRange(codeLength, codeLength),
        ),
        onValueChange = remember(otpCount, onOtpTextChange) {
            OtpTextChangeFilter(
                maxLength = otpCount,
                onOtpTextChange = onOtpTextChange,
            )
        },
        enabled = otpTextFieldState !is OtpTextFieldState.Disabled,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done,
        ),
        decorationBox = { innerTextField ->
            OtpFieldRow(
                otpTextFieldState = otpTextFieldState,
                otpCount = otpCount,
                content = innerTextField,
            )
        },
    )
}

@Composable
private fun OtpFieldRow(
    otpTextFieldState: OtpTextFieldState,
    otpCount: Int,
    content: @Composable () -> Unit,
) {
    // The invisible field is emitted next to the boxes so it still receives the user's input while
    // the boxes show the digits.
    OtpFieldContainer(content = content)

    Row(
        modifier = Modifier.fillMaxWidth(fraction = 1f),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // There is one box per expected digit. With otpCount 6 and code "12", boxes 3 to 6 are
        // blank, and any characters past otpCount are never shown.
        repeat(otpCount) { idx ->
            OtpDigit(
                idx = idx,
                otpTextFieldState = otpTextFieldState,
            )
        }
    }
}

@Composable
private fun OtpDigit(
    idx: Int,
    otpTextFieldState: OtpTextFieldState,
) {
    val otpDigit = if (idx >= otpTextFieldState.code.length) {
        ""
    } else {
        otpTextFieldState.code[idx].toString()
    }
    val textStyle = if (otpTextFieldState is OtpTextFieldState.Disabled) {
        MaterialTheme.typography.headlineLarge.copy(color = MaterialTheme.colorScheme.disabledTextColor())
    } else {
        MaterialTheme.typography.headlineLarge
    }
    Text(
        text = otpDigit,
        modifier = Modifier
            .width(48.dp)
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(vertical = 16.dp),
        textAlign = TextAlign.Center,
        style = textStyle,
    )
}

/**
 * Otp Texfield
 *
 * A "One Time Password" or "Verification Code" Textfield that allows the user to input a number with a prefixed number
 * of digits. It will only accept digit characters. If a non-digit character is entered it will be ignored and never
 * shown. Once the desired number of digits has been entered the input field will no longer accept user input.
 *
 * @param otpTextFieldState Text and context for the Otp field
 * @param onOtpTextChange Callback called when the Otp Text has been changed
 * @param modifier Modifiers to be applied to the container of the Otp field and the assistive text
 * @param otpCount Desired number of digits
 *
 */
@Composable
fun OtpTextField(
    otpTextFieldState: OtpTextFieldState,
    onOtpTextChange: (String) -> Unit,
    modifier: Modifier,
    otpCount: Int,
) {
    // Keyed on Unit, this check runs once after the first composition. A later change to otpCount
    // is not rechecked, and a failure throws inside the effect.
    LaunchedEffect(key1 = Unit, block = {
        require(otpCount > 0) { "Otp count can only be a positive number" }
    })
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        OtpInputField(
            otpTextFieldState = otpTextFieldState,
            onOtpTextChange = onOtpTextChange,
            otpCount = otpCount,
        )
        // The spacer and message appear only when assistiveText is set. Only the Error state
        // styles the message as an error.
        otpTextFieldState.assistiveText?.let { assistiveText ->
            Spacer(modifier = Modifier.height(height = 8.dp))

            AssistiveText(
                text = stringResource(id = assistiveText),
                MaterialTheme.typography.bodySmall,
                isError = otpTextFieldState is OtpTextFieldState.Error,
            )
        }
    }
}
