/*
 * Holds composable lambdas for the top bar. backIconSlot is the navigation icon that screenTopBar
 * passes to the toolbar. emptyIconSlot draws a whole screenTopBar with a back handler that does
 * nothing, and toolbarPreviewSlot places that bar on a Surface.
 */
package app.transaction

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import theme.onPrimaryFixedColor
import app.resources.DrawableRes

// Composable slots used by screenTopBar and its preview.
object ToolbarComposables {

    /**
     * contentDescription is null, so accessibility services read this image as decorative and give
     * it no label.
     */
    val backIconSlot: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.ic_back),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimaryFixedColor)
        )
    }

    val emptyIconSlot: @Composable () -> Unit = {
        Column {
            // The empty lambda means a back press on this bar has no effect.
            screenTopBar(onBackClick = {})
        }
    }

    private val toolbarPreviewSlot: @Composable () -> Unit = {
        Surface(content = emptyIconSlot)
    }

}
