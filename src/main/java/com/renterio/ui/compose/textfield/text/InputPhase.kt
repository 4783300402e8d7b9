package com.renterio.ui.compose.textfield.text

/** The phase of a text field's input that its label, colours and layout follow. */
enum class InputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty,
}
