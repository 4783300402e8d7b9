/*
 * Renders a flat text button styled from the theme. The caller's modifier gets an extra 6 dp of
 * padding and the background uses the primary-container color. The label gets 8 dp of padding, and
 * its style and color default to body1 and the on-primary-fixed color.
 */
package ui.info

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import remote.image.primaryContainerColor
import remote.image.onPrimaryFixedColor
import ui.button.Button

@Composable
fun TitleButton(
    title: String,
    modifier: Modifier,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    color: Color = MaterialTheme.colors.onPrimaryFixedColor(),
    onClick: () -> Unit,
) {
    // All five elevation values passed to ButtonDefaults.elevation are zero, so the button stays
    // flat in every interaction state.
    Button(
        onClick = onClick,
        modifier = modifier.padding(6.dp),
        backgroundColor = MaterialTheme.colors.primaryContainerColor(),
        elevation =
            ButtonDefaults.elevation(
                0.dp,
                0.dp,
                0.dp,
                0.dp,
                0.dp,
            ),
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(8.dp),
            style = textStyle,
            color = color,
        )
    }
}
