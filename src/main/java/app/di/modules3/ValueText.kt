/*
 * Draws a full-width, read-only Material text field that displays a value, with a label from
 * ValueTextLabels and input colours from the theme. Horizontal padding of 16dp is applied after
 * fillMaxWidth, so the field fills the width and then insets its content on both sides.
 */
package app.di.modules3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import theme.inputBackgroundColor
import theme.inputIndicatorColor

// Read-only text field showing the given value.
@Composable
fun ValueText(
    value: String,
    modifier: Modifier = Modifier,
) {
    // onValueChange does nothing and readOnly is true, so the text changes only when the caller
    // passes a new value. The field can still take focus, so all indicator colours are the same
    // and the underline does not change on focus. RectangleShape replaces the default rounded top
    // corners.
    TextField(
        value = value,
        onValueChange = {},
        modifier =
            modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
        readOnly = true,
        textStyle = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.colors.onSurface),
        label = ValueTextLabels.label,
        shape = RectangleShape,
        colors =
            TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.inputBackgroundColor,
                focusedIndicatorColor = MaterialTheme.colors.inputIndicatorColor,
                unfocusedIndicatorColor = MaterialTheme.colors.inputIndicatorColor,
                disabledIndicatorColor = MaterialTheme.colors.inputIndicatorColor,
            ),
    )
}
