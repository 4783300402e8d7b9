package app.ui.composeadapters

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes

// Lays out a box padded at the top and end of [modifier] and places a themed, clickable
// element running [content] inside it.
class BoxedContentLambda(
    val modifier: Modifier?,
    val content: Function0<Unit>?
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        val padding = 12f
        val paddedModifier = (modifier ?: Modifier).padding(top = padding.dp, end = padding.dp)
        Box(modifier = paddedModifier, contentAlignment = Alignment.TopEnd) {
            val shape = MaterialTheme.shapes.small
            val color = MaterialTheme.colors.primary.copy(alpha = 0.9f)
            // content may be null; the element then does nothing when tapped.
            Surface(onClick = { content?.invoke() }, shape = shape, color = color, content = buttonContent)
        }
    }

    companion object {
        // The value explainer's info icon, which the side button opens.
        val buttonContent: @Composable () -> Unit = {
            Image(
                painter = painterResource(DrawableRes.ic_info_small),
                contentDescription = null,
                modifier = Modifier.padding(4.dp).size(16.dp),
            )
        }
    }
}
