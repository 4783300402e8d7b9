/*
 * Holds reusable composable content lambdas for the edit dialogs' buttons: a close label, a delete
 * label and a progress spinner. Stored as values, they are passed directly into content slots. The
 * RowScope receiver matches TextButton's content slot. The AnimatedVisibilityScope receivers match
 * AnimatedVisibility's content parameter, which is how the delete dialog swaps the label and the
 * spinner.
 */
package app.di.modules3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import theme.onWarningColor
import theme.surfaceContainerLowestColor

object EditDialogButtons {
    /**
     * Close label drawn with the button typography, recoloured to the theme's primary colour.
     */
    val closeButtonContent: @Composable RowScope.() -> Unit = {
        val close = stringResource(AppStrings.close)
        Text(
            text = close,
            style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.primary),
        )
    }

    // Progress indicator shown while the asset removal is in progress.
    val animatedIconContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = MaterialTheme.colors.onWarningColor,
        )
    }

    /**
     * The local named close holds the delete string; the label uses the theme's
     * surfaceContainerLowestColor instead of primary.
     */
    val deleteButtonContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        val close = stringResource(AppStrings.delete)
        Text(
            text = close,
            style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.surfaceContainerLowestColor),
        )
    }
}
