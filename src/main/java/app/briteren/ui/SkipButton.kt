/*
 * Renders a full-width skip button: clicks call onPress, and its label comes from the shared
 * SkipButtonComposables.skipButtonLambda passed to AppButton.
 */
package app.briteren.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttons.AppButton

@Composable
fun SkipButton(onPress: () -> Unit) {
    // Vertical 16dp padding adds space above and below the button.
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(vertical = 16.dp)
    AppButton(
        onClick = { onPress() },
        modifier = modifier,
        content = SkipButtonComposables.skipButtonLambda,
    )
}
