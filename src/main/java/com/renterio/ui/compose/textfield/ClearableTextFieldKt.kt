/*
 * Shows a clear icon that reports an empty string through onTextChanged when tapped, and shows
 * nothing while the text is blank. The String and TextFieldValue entry points both hand their text
 * to one shared check. The caller owns the text state and must apply the empty string itself.
 */
package com.renterio.ui.compose.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.TextFieldValue
import app.resources.DrawableRes
import remote.image.surfaceTintColor

@Composable
private fun clearButton(onClick: () -> Unit) {
    val clearIcon = painterResource(DrawableRes.ic_clear)
    // The unbounded ripple may spread past the icon's bounds, and Role.Button gives accessibility
    // services a button role. The null contentDescription leaves the icon without a spoken label.
    Icon(
        painter = clearIcon,
        contentDescription = null,
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(
                bounded = false,
            ),
            role = Role.Button,
            onClick = onClick,
        ),
        tint = MaterialTheme.colors.surfaceTintColor,
    )
}

@Composable
fun clearableTextField(value: String, onTextChanged: (String) -> Unit) {
    clearButtonIfNotBlank(onTextChanged, value)
}

@Composable
fun clearableTextFieldValue(value: TextFieldValue, onTextChanged: (String) -> Unit) {
    clearButtonIfNotBlank(onTextChanged, value.text)
}

@Composable
private fun clearButtonIfNotBlank(onTextChanged: (String) -> Unit, text: String) {
    val onClear: () -> Unit = { onTextChanged("") }
    // Whitespace-only text such as "  " also counts as blank, so it hides the button.
    if (text.isNotBlank()) {
        clearButton(onClear)
    }
}
