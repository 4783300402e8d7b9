package com.renterio.ui.compose.textfield

/**
 * A text field's content, as TextFieldContentDefaults builds it: plain text.
 */
sealed class TextFieldContent {
    data class Text(val text: String) : TextFieldContent()
}
