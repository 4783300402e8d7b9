package app.ui.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A full-width card with 16 dp rounded corners whose content sits in a box that animates its size
 * changes (ContentLambda's box; ContentWrapper was the restart of this call).
 */
@Composable
fun ContentScaffold(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The modifier defaults to the plain Modifier when omitted.
    val surfaceModifier = modifier.fillMaxWidth(1.0f).wrapContentHeight()
    Card(modifier = surfaceModifier, shape = RoundedCornerShape(16.dp), elevation = 0.dp) {
        // The wrapped content runs last, inside the box.
        Box(modifier = Modifier.animateContentSize()) {
            content()
        }
    }
}
