/*
 * Holds composable lambdas for the transaction icon. contentSlot puts a BackgroundBox in the
 * theme's secondaryConstantColor behind the logo, and previewContentSlot draws a TransactionIcon
 * with a tick badge in the indicator color inside a Column.
 */
package app.transaction

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import remote.image.BackgroundBox
import design.indicatorColor
import remote.image.secondaryConstantColor
import app.resources.DrawableRes

// Composable slots used by TransactionIcon and its preview.
object TimelineComposables {

    val contentSlot: @Composable () -> Unit = {
        BackgroundBox(
            color = MaterialTheme.colors.secondaryConstantColor
        )
    }

    val previewContentSlot: @Composable () -> Unit = {
        Column {
            TransactionIcon(DrawableRes.ic_tick, MaterialTheme.colors.indicatorColor())
        }
    }

    /**
     * Wraps previewContentSlot in a Surface, so the sample icon is drawn on the theme's surface
     * color.
     */
    private val previewSlot: @Composable () -> Unit = {
        Surface(content = previewContentSlot)
    }

}
