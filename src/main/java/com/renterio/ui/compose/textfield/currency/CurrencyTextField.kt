/*
 * Shows a single-line, centred currency amount input built on BasicTextField. The incoming
 * TextFieldValue goes through config.formatter before it is shown, and each edit goes through the
 * same formatter. Only non-null results are reported to onValueChange.
 * CurrencyVisualTransformation adds grouping separators to what is drawn.
 * CurrencyTextFieldDecoration adds the "0" placeholder, the optional leading icon and a trailing
 * clearable control. colors gives the field and the decoration the same transparent indicators and
 * a background that depends on enabled.
 */
package com.renterio.ui.compose.textfield.currency

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.textfield.AssistiveText
import com.renterio.ui.compose.textfield.AssistiveTextType
import com.renterio.ui.compose.textfield.clearableTextFieldValue
import com.renterio.ui.compose.textfield.textFieldShape
import app.textfield.CurrencyConfig
import java.text.DecimalFormatSymbols
import theme.placeholderColor
import theme.pressedColor
import theme.secondaryFixedColor
import theme.surfaceTintColor

/**
 * The field keeps no text state of its own: it always shows the formatted textFieldValue, so an
 * edit appears only once the caller passes the reported string back in as textFieldValue.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CurrencyTextField(
    modifier: Modifier = Modifier, textModifier: Modifier = Modifier,
    @DrawableRes iconResId: Int?, assistiveText: String? = null,
    assistiveTextType: AssistiveTextType = AssistiveTextType.INFORMATION,
    assistiveTextAlign: TextAlign = TextAlign.Start,
    textColor: Color = MaterialTheme.colors.secondaryFixedColor(),
    enabled: Boolean = true, textFieldValue: TextFieldValue = TextFieldValue(""),
    config: CurrencyConfig = CurrencyConfig.default(), needInitialFocus: Boolean = false,
    onValueChange: ((String) -> Unit)? = null
) {
    Column(Modifier.wrapContentSize()) {
        // One interaction source is shared by indicatorLine and the decoration box, so both react
        // to the same focus and press state.
        val interactionSource = remember { MutableInteractionSource() }
        val textFieldColors = colors(enabled)
        // Remembered so the same requester is attached through the modifier and later used by the
        // LaunchedEffect.
        val focusRequester = remember { FocusRequester() }
        // A null result from the formatter is shown as an empty string, which also makes the
        // decoration show its "0" placeholder; copy keeps the caller's selection.
        val formatted = config.formatter.format(textFieldValue.text)
        val value = textFieldValue.copy(text = formatted ?: "")
        // An edit that the formatter maps to null is not reported, so the shown text stays as it
        // was. Only the text is passed up, not the selection.
        BasicTextField(
            value = value,
            onValueChange = { newValue ->
                config.formatter.format(newValue.text)?.let { amount -> onValueChange?.invoke(amount) }
            },
            modifier = modifier
                .composed {
                    // isError is fixed to false, and every indicator colour from colors is
                    // transparent. The background uses the same colours, shaped by textFieldShape.
                    with(TextFieldDefaults) {
                        this@composed.indicatorLine(enabled, false, interactionSource, textFieldColors)
                    }.background(textFieldColors.backgroundColor(enabled).value, textFieldShape())
                }
                .focusRequester(focusRequester),
            enabled = enabled,
            textStyle = MaterialTheme.typography.h2.copy(color = textColor, textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Decimal),
            singleLine = true,
            visualTransformation = CurrencyVisualTransformation(config.symbols),
            decorationBox = { innerTextField ->
                CurrencyTextFieldDecoration(
                    value, config.symbols, innerTextField, iconResId, onValueChange,
                    enabled, interactionSource
                )
            }
        )
        // Assistive text is drawn only when it is non-null; the ERROR type is passed on as a
        // boolean flag.
        assistiveText?.let { text ->
            AssistiveText(
                text,
                MaterialTheme.typography.body2,
                textModifier.align(Alignment.Start).padding(horizontal = 16.dp).padding(top = 4.dp),
                assistiveTextAlign,
                assistiveTextType == AssistiveTextType.ERROR
            )
        }
        // Keyed on Unit, so this runs once when the field enters composition; later changes to
        // needInitialFocus request no focus.
        LaunchedEffect(Unit) { if (needInitialFocus) focusRequester.requestFocus() }
    }
}


/**
 * Receives the displayed text, so the "0" placeholder is shown whenever that text is empty.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CurrencyTextFieldDecoration(
    textFieldValue: TextFieldValue, numberSymbols: DecimalFormatSymbols,
    innerTextField: @Composable () -> Unit, @DrawableRes iconResId: Int?,
    onValueChange: ((String) -> Unit)?, enabled: Boolean,
    interactionSource: MutableInteractionSource
) {
    // Built from the same symbols as the field's own transformation, so the decoration box works
    // on the same grouped text that is drawn.
    val visualTransformation = CurrencyVisualTransformation(numberSymbols)
    val textFieldColors = colors(enabled)
    TextFieldDefaults.TextFieldDecorationBox(
        textFieldValue.text, innerTextField, enabled = enabled, singleLine = true,
        visualTransformation = visualTransformation, interactionSource = interactionSource,
        placeholder = { ZeroPlaceholder("0") },
        leadingIcon = { ResourceIcon(iconResId) }, trailingIcon = {
            clearableTextFieldValue(
                textFieldValue,
                { onValueChange?.invoke(it) }
            )
        }, colors = textFieldColors, contentPadding = PaddingValues(0.dp)
    )
}


/**
 * Draws nothing when iconResId is null; otherwise draws a 24dp tinted icon with no content
 * description.
 */
@Composable
fun ResourceIcon(@DrawableRes iconResId: Int?) {
    iconResId?.let {
        Icon(
            painterResource(it), null, Modifier.size(24.dp),
            tint = MaterialTheme.colors.surfaceTintColor()
        )
    }
}

/**
 * Full width, centred and h2, matching the field's text style so the placeholder sits where typed
 * digits would appear.
 */
@Composable
fun ZeroPlaceholder(text: String) = Text(
    text, Modifier.fillMaxWidth(), color = MaterialTheme.colors.placeholderColor(),
    textAlign = TextAlign.Center, style = MaterialTheme.typography.h2
)

/**
 * Indicators are transparent in every state, so no underline shows. The background is transparent
 * when enabled and pressedColor when disabled.
 */
@Composable
private fun colors(enabled: Boolean): TextFieldColors {
    val backgroundColor = if (enabled) Color.Transparent else MaterialTheme.colors.pressedColor()
    return TextFieldDefaults.textFieldColors(
        backgroundColor = backgroundColor,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent
    )
}
