/*
 * Supplies the label for the toolbar's skip action, coloured with the theme's toolbarActionColor,
 * and a preview that renders SplashToolbar with a no-op handler.
 */
package app.briteren.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import resources.R
import theme.toolbarActionColor

object ToolbarComposables {
    /**
     * The RowScope receiver matches the content slot TextButton expects. Modifier is passed
     * unchanged, so the text gets no extra padding.
     */
    val toolbarLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.briteRenSplash_toolbar_cta),
            modifier = Modifier,
            color = MaterialTheme.colors.toolbarActionColor
        )
    }

    @Composable
    fun ToolbarPreviewContent() {
        SplashToolbar(
            onSkipPress = {},
            scrollState = ScrollState(0),
        )
    }
}
