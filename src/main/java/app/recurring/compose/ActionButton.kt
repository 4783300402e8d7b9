/*
 * Draws a full-width button in the theme's primary colour with a 2dp themed border and no
 * elevation. Its label always comes from cancelButtonLabelLambda, so every ActionButton shows the
 * cancel-repeat-deposit text whatever click handler it is given.
 */
package app.recurring.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import remote.image.buttonBorder
import remote.image.buttonContent
import ui.button.Button

@Composable
fun ActionButton(onClick: () -> Unit) {
    // Padding follows fillMaxWidth in the chain, so the button keeps a 16dp inset on every side
    // within the full width it takes.
    Button(
        onClick = onClick,
        backgroundColor = MaterialTheme.colors.primary,
        contentColor = MaterialTheme.colors.buttonContent,
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp),
        border = BorderStroke(2.dp, MaterialTheme.colors.buttonBorder),
        elevation = null,
        content = cancelButtonLabelLambda
    )
}
