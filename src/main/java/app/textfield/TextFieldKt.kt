/*
 * Builds a styled text input on top of BasicTextField, with a label, an optional placeholder, a
 * clear button, a trailing icon and an optional assistive message underneath.
 * TextFieldWithSupportingText sets up colors, the indicator line and the background, then gives
 * BasicTextField a decoration box that calls TextFieldLayout, which fills the slots of
 * TextFieldAffix. One interaction source is shared by the text field, its indicator line and the
 * hover-driven label color from borderColor, so events from the field reach all three.
 */
package app.textfield

import android.annotation.SuppressLint
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.textfield.AssistiveText
import com.renterio.ui.compose.textfield.AssistiveTextType
import com.renterio.ui.compose.textfield.LabelMode
import com.renterio.ui.compose.textfield.text.TextFieldAffix
import com.renterio.ui.compose.textfield.textFieldShape
import theme.errorColor
import theme.focusRingColor
import theme.outlineColor
import theme.primaryColor
import theme.surfaceColor

/**
 * Draws nothing when supportingText is null. Otherwise the message sits at the column's start with
 * 7dp above it, and it gets error styling only for the ERROR type.
 */
@Composable
fun ColumnScope.showAssistiveText(
    supportingText: String?,
    assistiveTextType: AssistiveTextType
) {
    supportingText?.let { text ->
        AssistiveText(
            text,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.align(Alignment.Start).padding(top = 7.dp),
            isError = assistiveTextType == AssistiveTextType.ERROR
        )
    }
}


/**
 * The caller keeps the value: edits are reported through onValueChange, and the field shows
 * whatever value is passed back in. maxLines takes its default from singleLine, so singleLine =
 * true alone limits the field to one line.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@SuppressLint("ModifierParameter")
fun TextFieldWithSupportingText(
    label: String,
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String? = null,
    supportingText: String? = null,
    assistiveTextType: AssistiveTextType = AssistiveTextType.INFORMATION,
    enable: Boolean = true,
    showClearIcon: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    labelMode: LabelMode = LabelMode.DEFAULT,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    trailingIcon: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    Column(modifier = modifier.wrapContentHeight()) {
        val colors = textFieldColors(enable)
        // Disabled fields are indented at the start
        val startPadding = if (!enable) 16.dp else 0.dp
        // Only the ERROR type puts the field in the error state; every other type leaves it
        // normal.
        val isError = AssistiveTextType.ERROR == assistiveTextType
        // Order matters here. The indicator line and background are applied before the start
        // padding, so they span the full width while only the content is pushed in by the disabled
        // indent.
        val fieldModifier =
            with(TextFieldDefaults) {
                Modifier
                    .fillMaxWidth()
                    .indicatorLine(enable, isError, interactionSource, colors)
            }
                .background(colors.containerColor().value, textFieldShape())
                .padding(start = startPadding)
        val cursorBrush = SolidColor(colors.cursorColor(isError).value)
        val textStyle = MaterialTheme.typography.titleLarge
        // Remembered with onValueChange as its key, so BasicTextField gets the same lambda
        // instance across recompositions and a new one only when the caller passes a different
        // callback.
        val onValueChangeCallback = remember(onValueChange) { { text: String -> onValueChange(text) } }
        BasicTextField(
            value = value,
            onValueChange = onValueChangeCallback,
            modifier = fieldModifier,
            enabled = enable,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = cursorBrush,
            decorationBox = { innerTextField ->
                TextFieldLayout(
                    value = value,
                    interactionSource = interactionSource,
                    label = label,
                    innerTextField = innerTextField,
                    isError = isError,
                    enabled = enable,
                    showClearIcon = showClearIcon,
                    visualTransformation = visualTransformation,
                    labelMode = labelMode,
                    onValueChange = onValueChange,
                    placeholder = placeholder,
                    trailingIcon = trailingIcon,
                )
            }
        )
        // Called after BasicTextField, so the message is placed below the field inside the Column.
        showAssistiveText(supportingText, assistiveTextType)
    }
}

/**
 * Picks a color from the error, expand and hover state, and animates toward it so changes fade
 * instead of jumping. For example, isError true, canExpand false and hovered gives focusRingColor;
 * the same with canExpand true gives errorColor; isError false always gives outlineColor.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun borderColor(
    isError: Boolean,
    canExpand: Boolean,
    enabled: Boolean,
    interactionSource: InteractionSource
): State<Color> {
    // Reading the hover State makes this composable recompose and pick the color again whenever
    // the pointer enters or leaves.
    val isHovered by interactionSource.collectIsHoveredAsState()
    val color = when {
        !isError -> {
            MaterialTheme.colorScheme.outlineColor
        }

        canExpand && (isHovered || !enabled) -> {
            MaterialTheme.colorScheme.errorColor
        }

        isHovered -> {
            MaterialTheme.colorScheme.focusRingColor
        }

        else -> {
            MaterialTheme.colorScheme.outlineColor
        }
    }
    return animateColorAsState(color)
}

/**
 * When the flag is true the container is Color.Unspecified; otherwise it is the theme surface
 * color. The indicator is primaryColor whether focused or not, because both indicator entries get
 * the same value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun textFieldColors(isError: Boolean): TextFieldColors {
    val primaryVariationColor = MaterialTheme.colorScheme.primaryColor
    return TextFieldDefaults.textFieldColors(
        containerColor = if (isError) Color.Unspecified else MaterialTheme.colorScheme.surfaceColor,
        focusedIndicatorColor = primaryVariationColor,
        unfocusedIndicatorColor = MaterialTheme.colorScheme.primaryColor,
    )
}



/**
 * Turns the string inputs into composable slots for TextFieldAffix and draws it as
 * BasicTextField's decoration around innerTextField.
 */
@Composable
private fun TextFieldLayout(
    value: String,
    interactionSource: MutableInteractionSource,
    label: String,
    innerTextField: @Composable () -> Unit,
    isError: Boolean,
    enabled: Boolean,
    showClearIcon: Boolean,
    visualTransformation: VisualTransformation,
    labelMode: LabelMode,
    onValueChange: (String) -> Unit,
    placeholder: String?,
    trailingIcon: (@Composable () -> Unit)?,
) {
    // A null placeholder gives a null slot, not an empty Text.
    val placeholderContent: (@Composable () -> Unit)? = placeholder?.let { { showPlaceholder(it) } }
    // With showClearIcon the slot always exists, but the button appears only while value is
    // non-empty. Tapping it reports an empty string through onValueChange, and clearing the text
    // is left to whoever owns value.
    val clearIconContent: (@Composable () -> Unit)? = if (showClearIcon) {
        @Composable
        {
            if (value.isNotEmpty()) {
                IconButton(onClick = { onValueChange("") }) {
                    Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                }
            }
        }
    } else null
    val textFieldColors = textFieldColors(enabled)
    // These arguments are positional, so their order must match TextFieldAffix's parameter list.
    // Swapping two lambdas of the same type would still compile.
    TextFieldAffix(
        value,
        interactionSource,
        PaddingValues(bottom = 16.dp),
        textFieldColors,
        visualTransformation,
        innerTextField,
        {
            // Delegating to the State returned by borderColor makes the label recompose on each
            // animation frame as the color changes.
            val labelColor by borderColor(enabled, isError, value.isEmpty(), interactionSource)
            Text(text = label, color = labelColor)
        },
        placeholderContent,
        trailingIcon,
        clearIconContent,
        enabled,
        false,
        isError,
        labelMode,
    )
}

/**
 * Fills the full width and is start-aligned, in the outline color with the titleSmall style.
 */
@Composable
fun showPlaceholder(placeholderValue: String) {
    Text(
        text = placeholderValue,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.outlineColor,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.titleSmall
    )
}
